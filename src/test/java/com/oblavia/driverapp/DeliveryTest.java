package com.oblavia.driverapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblavia.driverapp.dialogs.BottomSheetPhotoFragment;
import com.oblavia.driverapp.enums.TripStatusEnum;
import com.oblavia.driverapp.helpers.TaskHelper;
import com.oblavia.driverapp.main.MainActivity;
import com.oblavia.driverapp.managers.SettingManager;
import com.oblavia.driverapp.managers.TripRunningPreference;
import com.oblavia.driverapp.model.BusinessHoursDetail;
import com.oblavia.driverapp.model.Task;
import com.oblavia.driverapp.task.activity.TaskDetailNotificationActivity;
import com.oblavia.driverapp.task.activity.TaskDetailsActivity;
import com.oblavia.driverapp.task.fragment.TaskDashboardFragment;
import com.oblavia.driverapp.task.fragment.TaskRouteInfoFragment;
import com.oblavia.driverapp.task.fragment.TaskRouteListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Deliveries as the seed's delivery driver (subscription type 10) works them, against the stand-in. */
@Config(qualifiers = "w411dp-h1600dp")
public class DeliveryTest extends AppTestBase {
    private static final String TASK = "70000000-0000-4000-8000-00000000000";
    private static final String CLIENT = "c1000000-0000-4000-8000-000000000003";
    private static final String USER = "10000000-0000-4000-8000-000000000004";
    /**
     * Midnight, as the start of an all-day window (to 23:59). Written "0:00": the app skips every window whose
     * text contains "00:00" (TaskHelper.checkBothTimesAreValid), while its HH:mm parse reads "0:00" as 00:00.
     */
    private static final String ALL_DAY_FROM = "0:00";
    private ActivityController<MainActivity> mainController;
    private MainActivity main;
    private ActivityController<TaskDetailsActivity> detailsController;

    @Test
    public void dashboardListsTheDaysTasksInTabs() {
        TaskDashboardFragment dashboard = openDashboard();
        // Today's tasks by status; a running one picks the In Progress tab; yesterday's task is not listed
        waitFor("today's tasks", () -> tabs(dashboard).equals("Assigned\n(1)|In Progress\n(2)|Completed\n(1)")
                && texts(list(dashboard)).contains("Documents to DIFC"));
        String shown = texts(list(dashboard));
        assertTrue(shown, shown.contains("Lunch catering to Business Bay") && shown.contains("Documents to DIFC")
                && shown.contains("Customer asked to wait until 14:00") && !shown.contains("Office supplies"));
        tab(dashboard, 2);
        shown = texts(list(dashboard));
        assertTrue(shown, shown.contains("Parcel to Deira") && shown.contains("Delivered to the customer") && !shown.contains("Electronics"));

        // The office finishes a task; a swipe refresh shows it under Completed and leaves Assigned empty
        synchronized (stub.store()) {
            tracking(1).addProperty("Status", 3);
        }
        dashboard.onRefresh();
        waitFor("refreshed counts", () -> tabs(dashboard).equals("Assigned\n(0)|In Progress\n(2)|Completed\n(2)") && listed(dashboard));
        assertTrue(texts(list(dashboard)).contains("Office supplies to Marina"));
        tab(dashboard, 0);
        waitFor("no tasks", () -> texts(dashboard.getView()).contains("No tasks"));

        // The date in the toolbar opens a date picker; yesterday's day has only its closed task, under Completed
        SimpleDateFormat toolbarDay = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        String today = toolbarDay.format(new Date());
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        waitFor("date in the toolbar", () -> toolbar.getMenu().findItem(R.id.item_date) != null && withText(toolbar, today) != null);
        withText(toolbar, today).performClick();
        waitFor("date picker", () -> showing(dashboard.getChildFragmentManager(), "DatePicker"));
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) dashboard.getChildFragmentManager().findFragmentByTag("DatePicker")).getDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        picker.getDatePicker().updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("yesterday's tasks", () -> tabs(dashboard).equals("Assigned\n(0)|In Progress\n(0)|Completed\n(1)")
                && selectedTab(dashboard) == 2 && listed(dashboard) && texts(list(dashboard)).contains("Electronics to Jebel Ali"));
        shown = texts(list(dashboard));
        assertTrue(shown, shown.contains("Signed by reception") && !shown.contains("Parcel to Deira") && !shown.contains("Office supplies"));
        // The toolbar names the picked day
        String picked = toolbarDay.format(yesterday.getTime());
        waitFor("picked day in the toolbar", () -> withText(toolbar, picked) != null && withText(toolbar, today) == null);
    }

    @Test
    public void dutySwitchGoesToTheServer() {
        TaskDashboardFragment dashboard = openDashboard();
        assertTrue(texts(dashboard.getView()).contains("Off Duty"));
        // Off duty no task can be started
        row(list(dashboard), "Documents to DIFC").findViewById(R.id.btnStartTask).performClick();
        assertEquals("Please go on duty first", lastToast());

        // The server refuses the change: the switch goes back and the duty stays off
        Switch onOff = dashboard.getView().findViewById(R.id.swOnOff);
        synchronized (stub.store()) {
            driver().addProperty("ClientID", "another client");
        }
        onOff.performClick();
        waitToast(main.getString(R.string.unable_to_change_your_duty));
        assertFalse(onOff.isChecked());
        assertTrue(texts(dashboard.getView()).contains("Off Duty") && !SettingManager.isOnOffDutyEnable(main));
        synchronized (stub.store()) {
            driver().addProperty("ClientID", CLIENT);
        }

        // The driver leaves the screen before the server answers: the accepted change is still kept
        Intent reopen = main.getIntent();
        onOff.performClick();
        mainController.pause().stop().destroy();
        waitFor("on duty kept", () -> SettingManager.isOnOffDutyEnable(RuntimeEnvironment.getApplication()));
        assertEquals(1, driver().get("WorkStatus").getAsInt());
        TaskDashboardFragment back = showDashboard(reopen);
        assertTrue(texts(back.getView()).contains("On Duty"));
        // Going off duty while a task is in progress is refused, and the server is not asked
        Switch reopenedOnOff = back.getView().findViewById(R.id.swOnOff);
        reopenedOnOff.performClick();
        waitToast("Please finish the ongoing task first");
        assertTrue(reopenedOnOff.isChecked());
        assertEquals(1, driver().get("WorkStatus").getAsInt());
    }

    @Test
    public void businessHoursTurnLiveTrackingOnAndOff() {
        synchronized (stub.store()) {
            stub.store().table("portalSettings").get(CLIENT).getAsJsonObject("TaskConfiguration").addProperty("DriverDutyMode", 3);
            hoursEveryDay(ALL_DAY_FROM, "23:59");
        }
        TaskDashboardFragment dashboard = openDashboard();
        // No duty switch in business-hours mode; inside the hours live tracking is on
        assertEquals(View.GONE, dashboard.getView().findViewById(R.id.rvOnDuty).getVisibility());
        waitFor("tracking on", () -> TripRunningPreference.getRunningTrip(main) == TripStatusEnum.Running);

        // Hours that leave out the whole time of the test: tracking stays on while a task is in progress ...
        String[] outside = hoursAwayFromNow();
        synchronized (stub.store()) {
            hoursEveryDay(outside[0], outside[1]);
        }
        mainController.pause().resume();
        // The resume fetches the hours again and weighs them at once; it also reloads the tasks, which weighs them again
        waitFor("new hours weighed", () -> hoursFetched(outside[0])
                && tabs(dashboard).equals("Assigned\n(1)|In Progress\n(2)|Completed\n(1)") && listed(dashboard));
        assertEquals(TripStatusEnum.Running, TripRunningPreference.getRunningTrip(main));
        // ... and goes off once none is
        synchronized (stub.store()) {
            tracking(2).addProperty("Status", 3);
        }
        mainController.pause().resume();
        waitFor("tracking off", () -> TripRunningPreference.getRunningTrip(main) == -1);
    }

    @Test
    public void rowActionsChangeTheTaskOnTheServer() {
        synchronized (stub.store()) {
            stub.store().table("portalSettings").get(CLIENT).getAsJsonObject("TaskConfiguration").addProperty("DriverDutyMode", 1);
        }
        TaskDashboardFragment dashboard = openDashboard();
        // Start, after the confirmation: the task runs and its details open
        tab(dashboard, 0);
        row(list(dashboard), "Office supplies to Marina").findViewById(R.id.btnStartTask).performClick();
        confirm(dashboard, "AlertDialog", null);
        Intent details = waitStarted(TaskDetailsActivity.class);
        waitToast("This task has been started successfully");
        assertEquals("Office supplies to Marina", ((Task) details.getParcelableExtra("Task")).getName());
        assertEquals(2, tracking(1).get("Status").getAsInt());
        waitFor("reloaded after the start", () -> tabs(dashboard).equals("Assigned\n(0)|In Progress\n(3)|Completed\n(1)") && listed(dashboard));

        // End needs every route point done
        tab(dashboard, 1);
        waitFor("started task listed", () -> tabs(dashboard).equals("Assigned\n(0)|In Progress\n(3)|Completed\n(1)"));
        row(list(dashboard), "Lunch catering to Business Bay").findViewById(R.id.btnEndTask).performClick();
        assertEquals("Please capture the task completion details", lastToast());
        // Hold, reassign and cancel, each with a note
        row(list(dashboard), "Lunch catering to Business Bay").findViewById(R.id.btnHoldTask).performClick();
        confirm(dashboard, "DialogEditText", "Waiting at the gate");
        waitFor("on hold", () -> tracking(2).get("Status").getAsInt() == 5);
        assertEquals("Waiting at the gate", tracking(2).get("Note").getAsString());
        waitFor("reloaded", () -> texts(list(dashboard)).contains("Waiting at the gate"));
        row(list(dashboard), "Documents to DIFC").findViewById(R.id.btnReAssign).performClick();
        confirm(dashboard, "DialogEditText", "Van is full");
        waitFor("reassign asked", () -> tracking(4).get("Status").getAsInt() == 6);
        waitFor("reloaded", () -> texts(list(dashboard)).contains("Van is full"));
        row(list(dashboard), "Lunch catering to Business Bay").findViewById(R.id.btnCancelTask).performClick();
        confirm(dashboard, "DialogEditText", "Customer cancelled");
        waitFor("cancelled", () -> tracking(2).get("Status").getAsInt() == 4);
        waitFor("reloaded after the cancel", () -> tabs(dashboard).equals("Assigned\n(0)|In Progress\n(2)|Completed\n(2)") && listed(dashboard));

        // Once its stops are delivered the started task can be ended
        synchronized (stub.store()) {
            for (JsonElement point : task(1).getAsJsonArray("RoutePoint")) {
                point.getAsJsonObject().addProperty("ActualEndTime", iso(new Date()));
            }
        }
        dashboard.onRefresh();
        waitFor("reloaded", () -> tabs(dashboard).equals("Assigned\n(0)|In Progress\n(2)|Completed\n(2)"));
        row(list(dashboard), "Office supplies to Marina").findViewById(R.id.btnEndTask).performClick();
        confirm(dashboard, "DialogEditText", "All delivered");
        waitFor("completed", () -> tracking(1).get("Status").getAsInt() == 3);
        waitFor("reloaded", () -> tabs(dashboard).equals("Assigned\n(0)|In Progress\n(1)|Completed\n(3)"));
        waitToast("The task has been completed");
        assertEquals("All delivered", tracking(1).get("Note").getAsString());
    }

    @Test
    public void taskDetailsStartFilterAndComplete() {
        TaskDashboardFragment dashboard = openDashboard();
        tab(dashboard, 0);
        // Off duty the task cannot be started from its details either
        TaskDetailsActivity details = openDetails(dashboard, "Office supplies to Marina");
        TaskRouteListFragment routes = routeList(details);
        String shown = texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Office supplies to Marina") && shown.contains("Warehouse desk") && shown.contains("Rami Said")
                && shown.contains("Assigned"));
        startEnd(routes).performClick();
        assertEquals("Please go on duty first", lastToast());
        details.finish();

        ((Switch) dashboard.getView().findViewById(R.id.swOnOff)).performClick();
        waitFor("on duty", () -> SettingManager.isOnOffDutyEnable(main));
        details = openDetails(dashboard, "Office supplies to Marina");
        TaskRouteListFragment started = routeList(details);
        startEnd(started).performClick();
        waitFor("started", () -> tracking(1).get("Status").getAsInt() == 2);
        waitFor("shown in progress", () -> texts(started.getView()).contains("In Progress"));
        waitToast("This task has been started successfully");
        // Ending needs every stop delivered
        startEnd(started).performClick();
        assertEquals("Please capture the task completion details", lastToast());

        // Held from the details menu, then resumed with the sheet's button
        Menu menu = ((Toolbar) details.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.item_on_hold).isVisible());
        menu.performIdentifierAction(R.id.item_on_hold, 0);
        confirm(details.getSupportFragmentManager(), "DialogEditText", "Lunch break");
        waitFor("held", () -> tracking(1).get("Status").getAsInt() == 5);
        assertEquals("Lunch break", tracking(1).get("Note").getAsString());
        waitFor("shown on hold", () -> texts(started.getView()).contains("On Hold"));
        startEnd(started).performClick();
        waitFor("resumed", () -> tracking(1).get("Status").getAsInt() == 2);
        // A drop-off cannot be worked before its pickup
        TaskRouteInfoFragment dropOff = openStop(details, "Rami Said");
        assertEquals(View.GONE, dropOff.getView().findViewById(R.id.btnArrivedDeparture).getVisibility());
        details.onBackPressed();

        // The first stop is delivered: the chips split the stops, the toolbar search finds one by contact
        synchronized (stub.store()) {
            deliver(task(1).getAsJsonArray("RoutePoint").get(0).getAsJsonObject());
        }
        detailsController.pause().resume();
        waitFor("reloaded", () -> texts(routePoints(started)).contains("Completed"));
        started.getView().findViewById(R.id.chipPending).performClick();
        assertEquals(1, routePoints(started).getAdapter().getItemCount());
        assertTrue(texts(routePoints(started)).contains("Rami Said"));
        started.getView().findViewById(R.id.chipCompleted).performClick();
        assertEquals(1, routePoints(started).getAdapter().getItemCount());
        assertTrue(texts(routePoints(started)).contains("Warehouse desk"));
        MenuItem search = ((Toolbar) details.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("rami", true);
        waitFor("search result", () -> routePoints(started).getAdapter().getItemCount() == 1 && texts(routePoints(started)).contains("Rami Said"));

        // Once the last stop is delivered the details ask to mark the task completed
        synchronized (stub.store()) {
            deliver(task(1).getAsJsonArray("RoutePoint").get(1).getAsJsonObject());
        }
        detailsController.pause().resume();
        waitFor("reloaded", () -> started.getChildFragmentManager().findFragmentByTag("DialogEditText") != null);
        confirm(started, "DialogEditText", "Both stops done");
        waitFor("completed", () -> tracking(1).get("Status").getAsInt() == 3);
        assertEquals("Both stops done", tracking(1).get("Note").getAsString());
        waitToast("The task has been completed");
    }

    @Test
    public void routePointDeliveredWithProofOrFailed() {
        synchronized (stub.store()) {
            stub.store().table("portalSettings").get(CLIENT).getAsJsonObject("TaskConfiguration").getAsJsonObject("DeliveryProof")
                    .getAsJsonObject("PhotoProof").addProperty("IsRequired", true);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TaskDashboardFragment dashboard = openDashboard();
        TaskDetailsActivity details = openDetails(dashboard, "Lunch catering to Business Bay");
        TaskRouteInfoFragment stop = openStop(details, "Mona Rashid");
        String shown = texts(stop.getView());
        assertTrue(shown, shown.contains("Bay Square, Building 3") && shown.contains("ORD-1002") && shown.contains("Catering tray"));
        JsonObject point = task(2).getAsJsonArray("RoutePoint").get(1).getAsJsonObject();

        stop.getView().findViewById(R.id.btnArrivedDeparture).performClick();
        waitFor("arrived", () -> point.has("ActualStartTime"));
        assertEquals(1, point.get("RoutePointStatus").getAsInt());
        waitFor("complete offered", () -> stop.getView().findViewById(R.id.btnRoutePoint).getVisibility() == View.VISIBLE);

        // Handover, paid by card, with a note and a signature; the portal asks for a photo first
        ((Spinner) stop.getView().findViewById(R.id.spDeliveryMode)).setSelection(1);
        stop.getView().findViewById(R.id.ivEditPaymentMode).performClick();
        waitFor("payment modes", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView modes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        modes.performItemClick(modes.getChildAt(1), 1, 1);
        stop.getView().findViewById(R.id.ivNote).performClick();
        confirm(stop, "DialogEditText", "Left with the receptionist");
        waitFor("note shown", () -> texts(stop.getView()).contains("Left with the receptionist"));
        stop.getView().findViewById(R.id.ivSignatureClick).performClick();
        waitFor("signature pad", () -> showing(stop.getChildFragmentManager(), "SignatureDialog"));
        DialogFragment signature = (DialogFragment) stop.getChildFragmentManager().findFragmentByTag("SignatureDialog");
        signature.getDialog().findViewById(R.id.tvPositive).performClick();
        waitFor("signature kept", () -> stop.getChildFragmentManager().findFragmentByTag("SignatureDialog") == null
                && ((ImageView) stop.getView().findViewById(R.id.ivSignature1)).getDrawable() != null);
        completeStop(stop, AlertDialog.BUTTON_POSITIVE);
        waitToast("A photo is required");

        stop.getView().findViewById(R.id.ivCamera).performClick();
        waitFor("photo sheet", () -> showing(stop.getChildFragmentManager(), "BottomSheetPhoto")
                && stop.getChildFragmentManager().findFragmentByTag("BottomSheetPhoto").getView() != null);
        BottomSheetPhotoFragment photo = (BottomSheetPhotoFragment) stop.getChildFragmentManager().findFragmentByTag("BottomSheetPhoto");
        photo.getView().findViewById(R.id.llCamera).performClick();
        Intent camera = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        photo.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        waitFor("photo added", () -> stop.getView().findViewById(R.id.cvPhotoAdded).getVisibility() == View.VISIBLE);
        completeStop(stop, AlertDialog.BUTTON_POSITIVE);
        waitFor("delivered", () -> point.has("ActualEndTime"));
        assertEquals(2, point.get("RoutePointStatus").getAsInt());
        assertEquals(2, point.get("DeliveryMode").getAsInt());
        assertEquals("Left with the receptionist", point.get("DriverNote").getAsString());
        assertEquals("Card", point.getAsJsonObject("RoutePointInfo").getAsJsonObject("Order").get("PaymentMode").getAsString());
        assertTrue(point.getAsJsonObject("Signature").has("AttachmentData"));
        JsonObject stored = stub.store().find("files", f -> f.has("RoutePointID") && f.get("RoutePointID").getAsString().endsWith("0022")).get(0);
        assertEquals("71000000-0000-4000-8000-000000000022.jpg", point.getAsJsonObject("Photo").get("FileName").getAsString());
        assertEquals(stub.baseUrl() + "files/" + stored.get("FileID").getAsString(), point.getAsJsonObject("Photo").get("ImageString").getAsString());
        // Back on the route list the stop shows as completed; the last one fails with a remark
        TaskRouteListFragment routes = routeList(details);
        waitFor("route list", () -> routes.isResumed() && texts(row(routePoints(routes), "Mona Rashid")).contains("Completed"));
        TaskRouteInfoFragment delivered = openStop(details, "Mona Rashid");
        waitFor("proof shown", () -> delivered.getView().findViewById(R.id.cvPhotoAdded).getVisibility() == View.VISIBLE);
        shown = texts(delivered.getView());
        assertTrue(shown, shown.contains("Left with the receptionist") && shown.contains("Handover")
                && delivered.getView().findViewById(R.id.btnRoutePoint).getVisibility() == View.GONE);
        details.onBackPressed();
        waitFor("back on the route list", () -> details.getSupportFragmentManager().findFragmentById(R.id.container) == routes && routes.isResumed());

        TaskRouteInfoFragment last = openStop(details, "Tariq Ali");
        JsonObject lastPoint = task(2).getAsJsonArray("RoutePoint").get(2).getAsJsonObject();
        last.getView().findViewById(R.id.btnArrivedDeparture).performClick();
        waitFor("arrived", () -> lastPoint.has("ActualStartTime"));
        waitFor("complete offered", () -> last.getView().findViewById(R.id.btnRoutePoint).getVisibility() == View.VISIBLE);
        completeStop(last, AlertDialog.BUTTON_NEGATIVE);
        confirm(last, "DialogEditText", "Nobody at the office");
        waitFor("failed", () -> lastPoint.get("RoutePointStatus").getAsInt() == 4);
        assertEquals("Nobody at the office", lastPoint.get("StatusChangeRemark").getAsString());
    }

    @Test
    public void taskOfferAcceptedRejectedOrLeftToExpire() {
        synchronized (stub.store()) {
            JsonObject second = task(6).deepCopy();
            second.addProperty("TaskID", TASK + 7);
            second.addProperty("Name", "Cake to Al Barsha");
            stub.store().put("tasks", second);
        }
        TaskDashboardFragment dashboard = openDashboard();
        // An offer left alone: when its countdown ends the app goes back to the main screen, the offer stays open
        TaskDetailNotificationActivity offer = openOffer(6);
        String shown = texts(offer.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Flowers to Jumeirah") && shown.contains("Flower Souk, Al Quoz")
                && shown.contains("Jumeirah Beach Road, Villa 44") && shown.contains("Accept"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        waitStarted(MainActivity.class);
        assertEquals(0, tracking(6).get("Status").getAsInt());

        offer = openOffer(6);
        offerButton(offer, R.id.btnCancel).performClick();
        waitStarted(MainActivity.class);
        assertEquals("Task rejected successfully", lastToast());
        assertEquals(0, task(6).getAsJsonArray("OfferedTo").size());

        // Accepted, the offer becomes the driver's assigned task; its countdown no longer fires
        offer = openOffer(7);
        offerButton(offer, R.id.btnAccept).performClick();
        Intent back = waitStarted(MainActivity.class);
        assertEquals("Task accepted successfully", lastToast());
        assertEquals(1, tracking(7).get("Status").getAsInt());
        assertEquals(USER, task(7).getAsJsonObject("Driver").get("DriverID").getAsString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        MainActivity again = launch(MainActivity.class, back);
        waitFor("dashboard", () -> again.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof TaskDashboardFragment
                && texts(again.getWindow().getDecorView()).contains("Assigned\n(2)"));
        tab((TaskDashboardFragment) again.getSupportFragmentManager().findFragmentById(R.id.content_frame), 0);
        assertTrue(texts(again.getWindow().getDecorView()).contains("Cake to Al Barsha"));

        // A task-assigned push opens that task's details
        mainController.newIntent(new Intent().putExtra("NotificationType", "6").putExtra("RecordID", TASK + 1));
        Intent opened = waitStarted(TaskDetailsActivity.class);
        assertEquals(TASK + 1, opened.getStringExtra("TaskId"));
        TaskDetailsActivity details = launch(TaskDetailsActivity.class, opened);
        waitFor("route points", () -> routeList(details).getView() != null && texts(routePoints(routeList(details))).contains("Rami Said"));
    }

    @Test
    public void offlineChangesAreKeptAndSentWhenBackOnline() {
        synchronized (stub.store()) {
            stub.store().table("portalSettings").get(CLIENT).addProperty("OfflineMode", true);
        }
        TaskDashboardFragment dashboard = openDashboard();
        network(false);
        // Offline the hold is kept on the phone: the list (read back from the app's database) shows it, the server does not have it
        row(list(dashboard), "Lunch catering to Business Bay").findViewById(R.id.btnHoldTask).performClick();
        confirm(dashboard, "DialogEditText", "Road closed");
        waitFor("held on the phone", () -> texts(list(dashboard)).contains("Road closed"));
        assertEquals("Assigned\n(1)|In Progress\n(2)|Completed\n(1)", tabs(dashboard));
        assertEquals(2, tracking(2).get("Status").getAsInt());

        network(true);
        waitFor("synced", () -> tracking(2).get("Status").getAsInt() == 5);
        assertEquals("Road closed", tracking(2).get("Note").getAsString());
        waitFor("reloaded from the server", () -> texts(list(dashboard)).contains("Road closed") && !dialogShowing());
    }

    // ---- helpers ----

    private TaskDashboardFragment openDashboard() {
        typeSignIn("delivery.driver", "Delivery@123");
        return showDashboard(waitSignedIn());
    }

    /** Opens the main screen and waits for the dashboard's tasks, in the tab that the first load picks. */
    private TaskDashboardFragment showDashboard(Intent intent) {
        mainController = controller(MainActivity.class, intent).setup();
        main = mainController.get();
        waitFor("delivery dashboard", () -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof TaskDashboardFragment);
        TaskDashboardFragment dashboard = (TaskDashboardFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        waitFor("tasks", () -> list(dashboard).getChildCount() > 0);
        // Today's seed has tasks in progress: the first load picks that tab, and picking it loads the list again
        waitFor("the picked tab's tasks", () -> selectedTab(dashboard) == 1 && listed(dashboard));
        return dashboard;
    }

    /** Taps the task's card on the dashboard and opens the details screen the app starts. */
    private TaskDetailsActivity openDetails(TaskDashboardFragment dashboard, String name) {
        row(list(dashboard), name).performClick();
        detailsController = controller(TaskDetailsActivity.class, waitStarted(TaskDetailsActivity.class)).setup();
        TaskDetailsActivity details = detailsController.get();
        waitFor("route points", () -> routeList(details).getView() != null && routePoints(routeList(details)).getChildCount() > 0);
        return details;
    }

    private static TaskRouteListFragment routeList(TaskDetailsActivity details) {
        return (TaskRouteListFragment) details.getSupportFragmentManager().findFragmentByTag(TaskRouteListFragment.class.getName());
    }

    /** A task-offer push (type 7) arriving while the main screen is up; returns the offer screen it opens. */
    private TaskDetailNotificationActivity openOffer(int n) {
        mainController.newIntent(new Intent().putExtra("NotificationType", "7").putExtra("RecordID", TASK + n)
                .putExtra("ReportOn", iso(new Date())));
        TaskDetailNotificationActivity offer = launch(TaskDetailNotificationActivity.class, waitStarted(TaskDetailNotificationActivity.class));
        waitFor("offer", () -> ((RecyclerView) offer.findViewById(R.id.rvTask)).getChildCount() > 0);
        return offer;
    }

    private static View offerButton(TaskDetailNotificationActivity offer, int id) {
        return ((RecyclerView) offer.findViewById(R.id.rvTask)).getChildAt(0).findViewById(id);
    }

    /** The device loses or regains its network, and the system announces it. */
    private static void network(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, connected,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is delivered on the main looper
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean dialogShowing() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    /** Taps the route point of this contact and waits for its screen. */
    private static TaskRouteInfoFragment openStop(TaskDetailsActivity details, String contact) {
        row(routePoints(routeList(details)), contact).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor("route point", () -> details.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TaskRouteInfoFragment
                && details.getSupportFragmentManager().findFragmentById(R.id.container).isResumed());
        return (TaskRouteInfoFragment) details.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Complete on a route point, then the chosen button of the question it asks. */
    private static void completeStop(TaskRouteInfoFragment stop, int button) {
        Dialog before = ShadowDialog.getLatestDialog();
        stop.getView().findViewById(R.id.btnRoutePoint).performClick();
        waitFor("complete or fail", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // The button's listener runs from a message on the main looper
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView routePoints(TaskRouteListFragment routes) {
        return routes.getView().findViewById(R.id.rvTaskRoute);
    }

    private static View startEnd(TaskRouteListFragment routes) {
        return routes.getView().findViewById(R.id.btnStartEndTrip);
    }

    /** A stop as the stand-in holds it once it is delivered. */
    private static void deliver(JsonObject point) {
        point.addProperty("ActualStartTime", iso(new Date()));
        point.addProperty("ActualEndTime", iso(new Date()));
        point.addProperty("RoutePointStatus", 2);
    }

    /** Confirms the dialog of this tag (a note dialog gets the note typed first). */
    private static void confirm(Fragment host, String tag, String note) {
        confirm(host.getChildFragmentManager(), tag, note);
    }

    private static void confirm(FragmentManager manager, String tag, String note) {
        waitFor(tag + " shown", () -> showing(manager, tag));
        DialogFragment dialog = (DialogFragment) manager.findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        if (note != null) {
            ((EditText) dialog.getDialog().findViewById(R.id.etText)).setText(note);
        }
        dialog.getDialog().findViewById(R.id.btnSubmit).performClick();
        // The dismissal is a fragment transaction on the main looper; what the answer changes is awaited by the caller
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A dialog fragment of this tag is added and its dialog is showing. */
    private static boolean showing(FragmentManager manager, String tag) {
        Fragment f = manager.findFragmentByTag(tag);
        return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing();
    }

    private static RecyclerView list(TaskDashboardFragment dashboard) {
        return dashboard.getView().findViewById(R.id.rvTask);
    }

    private static String tabs(TaskDashboardFragment dashboard) {
        TabLayout tabs = dashboard.getView().findViewById(R.id.tabLayoutTask);
        return tabs.getTabAt(0).getText() + "|" + tabs.getTabAt(1).getText() + "|" + tabs.getTabAt(2).getText();
    }

    /** Picks the tab and waits for the reload that picking it starts. */
    private static void tab(TaskDashboardFragment dashboard, int index) {
        TabLayout tabs = dashboard.getView().findViewById(R.id.tabLayoutTask);
        tabs.getTabAt(index).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor("tab " + index + " loaded", () -> tabs.getSelectedTabPosition() == index && listed(dashboard));
    }

    private static int selectedTab(TaskDashboardFragment dashboard) {
        return ((TabLayout) dashboard.getView().findViewById(R.id.tabLayoutTask)).getSelectedTabPosition();
    }

    /**
     * The dashboard's reload is done: the app's progress dialog is gone and the list holds as many rows as the
     * picked tab's count says (a reload zeroes the counts when it starts); a shown list is laid out, an empty one is hidden.
     */
    private static boolean listed(TaskDashboardFragment dashboard) {
        RecyclerView list = list(dashboard);
        TabLayout tabs = dashboard.getView().findViewById(R.id.tabLayoutTask);
        String label = String.valueOf(tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        int rows = list.getAdapter().getItemCount();
        return !loading() && label.endsWith("(" + rows + ")")
                && (list.isShown() ? !list.hasPendingAdapterUpdates() && !list.isLayoutRequested() : rows == 0);
    }

    /** The shown view in this tree whose text is exactly this, or null. */
    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row showing the task of this name. */
    private static View row(RecyclerView list, String name) {
        waitFor(name + " listed", () -> !list.hasPendingAdapterUpdates() && !list.isLayoutRequested() && texts(list).contains(name));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(name)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + name + " in\n" + texts(list));
    }

    private JsonObject task(int n) {
        return stub.store().table("tasks").get(TASK + n);
    }

    private JsonObject driver() {
        return stub.store().table("drivers").get(USER);
    }

    /** The same business hours on every day of the week in the stand-in, so a day change mid-test does not matter. */
    private void hoursEveryDay(String start, String end) {
        for (JsonElement e : stub.store().table("businessHours").values().iterator().next().getAsJsonArray("BusinessHoursDetails")) {
            JsonObject day = e.getAsJsonObject();
            day.addProperty("WorkingHoursAvailable", true);
            day.add("StartTime", new Gson().toJsonTree(new String[]{start}));
            day.add("EndTime", new Gson().toJsonTree(new String[]{end}));
        }
    }

    /**
     * A window that stays clear of now by three hours and never crosses midnight, so the test is outside it
     * even if it runs across midnight: before noon 3 to 6 hours ahead, from noon on 6 to 3 hours back.
     */
    private static String[] hoursAwayFromNow() {
        LocalTime now = LocalTime.now();
        DateTimeFormatter hhmm = DateTimeFormatter.ofPattern("HH:mm", Locale.US);
        return now.getHour() < 12
                ? new String[]{now.plusHours(3).format(hhmm), now.plusHours(6).format(hhmm)}
                : new String[]{now.minusHours(6).format(hhmm), now.minusHours(3).format(hhmm)};
    }

    /** The app holds the business hours it last fetched, on every day starting at this time. */
    private static boolean hoursFetched(String start) {
        List<BusinessHoursDetail> days = TaskHelper.businessHoursDetails;
        if (days == null || days.size() != 7) return false;
        for (BusinessHoursDetail day : days) {
            if (day.getStartTime() == null || !day.getStartTime().equals(Collections.singletonList(start))) return false;
        }
        return true;
    }

    private static String iso(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(date);
    }

    private JsonObject tracking(int n) {
        return task(n).getAsJsonObject("TaskTracking");
    }
}
