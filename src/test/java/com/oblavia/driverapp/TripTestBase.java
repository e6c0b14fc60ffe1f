package com.oblavia.driverapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblavia.driverapp.helpers.Constants;
import com.oblavia.driverapp.main.MainActivity;
import com.oblavia.driverapp.managers.SettingManager;
import com.oblavia.driverapp.retrofit.RetrofitClass;
import com.oblavia.driverapp.tripView.trips.fragments.TripsFragment;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Helpers for the school-trip jobs: a tall screen so whole lists are laid out, the trips screen of a
 * signed-in driver, rows, dialogs, NFC tags and the stand-in's stored trips. Seed trips of today:
 * 1 completed pick-up, 2 running drop-off, 3 scheduled pick-up, 4 cancelled; 7 is the bus driver's.
 */
@Config(qualifiers = "w400dp-h1400dp")
public abstract class TripTestBase extends AppTestBase {
    protected static final String COMPLETED = "50000000-0000-4000-8000-000000000001", RUNNING = "50000000-0000-4000-8000-000000000002",
            SCHEDULED = "50000000-0000-4000-8000-000000000003", BUS_TRIP = "50000000-0000-4000-8000-000000000007",
            ALI = "40000000-0000-4000-8000-000000000001", LINA = "40000000-0000-4000-8000-000000000002",
            YOUSEF = "40000000-0000-4000-8000-000000000003", MAYA = "40000000-0000-4000-8000-000000000004";

    /** The note a "bus is empty" declaration leaves on the trip. */
    protected static final String DECLARED = "Omar Haddad on \\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d [AP]M off - boarded all students and declared that bus is empty";

    protected MainActivity main;

    /** AsyncTasks still to finish (the trip screens fetch with them), counted for waitIdle. */
    private static final AtomicInteger tasks = new AtomicInteger();

    @Before
    public void countTasks() {
        // Counts every task when queued, so waitIdle sees it before it runs.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            tasks.incrementAndGet();
            // Runs on AsyncTask's serial executor, keeping the app's task order.
            AsyncTask.SERIAL_EXECUTOR.execute(() -> {
                try {
                    task.run();
                } finally {
                    // Lowered in finally so a task that throws still counts as done; otherwise
                    // waitIdle would never see zero.
                    tasks.decrementAndGet();
                }
            });
        });
    }

    @After
    public void forgetDay() {
        // Cleared after each test so a picked day does not carry into the next.
        Constants.sdate = null; // the picked day lives in a static, as it does for the app's process
    }

    /** Signs in and returns the trips screen once the day's trips are listed. */
    protected TripsFragment trips(String user, String password, String shown) {
        main = signIn(user, password);
        waitFor("trips screen", () -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof TripsFragment);
        TripsFragment trips = (TripsFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        waitText(trips.requireView(), shown);
        return trips;
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the app has nothing in flight: no request, no AsyncTask, nothing due on the main
     * looper. A boarding answer reloads the students pages twice (from the changed list, then from the
     * trip fetched again); the answer to an action on a page that the second reload replaced reaches a
     * fragment no longer attached.
     */
    protected static void waitIdle() {
        Dispatcher requests;
        try {
            // RetrofitClass keeps its OkHttp client in a private static field; its dispatcher
            // counts running and queued calls.
            Field client = RetrofitClass.class.getDeclaredField("client");
            client.setAccessible(true);
            requests = ((OkHttpClient) client.get(null)).dispatcher();
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test here rather than letting it wait forever.
            throw new IllegalStateException(e);
        }
        // Idle only when no task, no request and no due main-looper message is left; any one of
        // them can start another.
        waitFor("the app idle", () -> tasks.get() == 0 && requests.runningCallsCount() + requests.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    protected static void waitText(View root, String text) {
        try {
            waitFor("'" + text + "' shown", () -> texts(root).contains(text));
        } catch (AssertionError e) {
            // Adds the text actually shown to the failure.
            throw new AssertionError(e.getMessage() + ", shown:\n" + texts(root));
        }
    }

    /**
     * A fragment of the given type with a view, at any depth (pager pages are child fragments), once
     * the app is idle: a reload gives the student pager new pages, and one still in flight would
     * replace the page found.
     */
    protected static <T extends Fragment> T frag(FragmentActivity activity, Class<T> type) {
        waitIdle();
        T found = find(activity.getSupportFragmentManager(), type);
        if (found == null) throw new AssertionError("no " + type.getSimpleName());
        return found;
    }

    /**
     * Depth first; a fragment without a view is skipped, as a replaced page can still be listed.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    protected static void swipeTo(View root, int pagerId, int index) {
        ((ViewPager) root.findViewById(pagerId)).setCurrentItem(index, false);
        // No animation, and idle builds the page before it is read.
        idle();
    }

    /** The list row showing the text, once the app is idle (a reload replaces rows). */
    protected static View row(View root, int listId, String text) {
        // Waits first, since a reload in flight would replace the row found.
        waitIdle();
        RecyclerView list = root.findViewById(listId);
        final View[] found = new View[1];
        waitFor("row '" + text + "'", () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Only laid-out children are searched, hence the tall screen; the last matching
                // row wins.
                if (texts(list.getChildAt(i)).contains(text)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps a view the driver can see. */
    protected static void tap(View row, int id) {
        // The row itself may be the view to tap.
        View v = row.getId() == id ? row : row.findViewById(id);
        // isShown needs the view and all its ancestors visible, so a hidden button fails instead
        // of being clicked.
        assertTrue("visible: " + row.getResources().getResourceEntryName(id), v.isShown());
        v.performClick();
        idle();
    }

    protected static Dialog dialog(String text) {
        final Dialog[] found = new Dialog[1];
        waitFor("dialog '" + text + "'", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Dismissed dialogs are skipped; the last matching shown one wins.
                if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps Yes / Submit (BUTTON_POSITIVE) or No (BUTTON_NEGATIVE) of an alert. */
    protected static void press(Dialog d, int which) {
        (d instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) d).getButton(which)
                : ((android.app.AlertDialog) d).getButton(which)).performClick();
        idle();
    }

    protected static void yes(String question) {
        press(dialog(question), DialogInterface.BUTTON_POSITIVE);
    }

    /** Opens the activity the app asked for, as the system would. */
    protected <T extends Activity> ActivityController<T> open(Class<T> type) {
        // The activity is built from the intent the app started, then left to finish its first
        // loading.
        ActivityController<T> c = controller(type, waitStarted(type)).setup();
        waitIdle();
        return c;
    }

    /** The next intent the app sent out with the given action (dialer, maps). */
    protected static Intent sent(String action) {
        final Intent[] found = new Intent[1];
        waitFor(action + " sent", () -> {
            // Started intents are taken off the queue until one matches; those passed over are
            // dropped, so a later sent() or nextStarted() will not see them.
            for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null && found[0] == null;
                 i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                if (action.equals(i.getAction())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The position kept by the location service. */
    protected static void position(String latLong, String address) {
        SettingManager.setLatLong(app(), latLong);
        SettingManager.setAddress(app(), address);
    }

    /** NFC reading on (Settings) and the radio on. */
    protected static void nfcOn() {
        SettingManager.setNfcReadEnabled(app(), true);
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app())).setEnabled(true);
    }

    /** A tag with the given id held to the phone, as the foreground dispatch delivers it. */
    protected static void scan(ActivityController<?> screen, String hexId) {
        waitIdle();
        // Two hex digits per byte: "04A1" gives bytes 0x04 and 0xA1; an odd last digit is ignored.
        byte[] id = new byte[hexId.length() / 2];
        for (int i = 0; i < id.length; i++) id[i] = (byte) Integer.parseInt(hexId.substring(2 * i, 2 * i + 2), 16);
        // A tag with no technologies, carrying only its id.
        Tag tag = Tag.createMockTag(id, new int[0], new Bundle[0], 0L);
        // Delivered as a new intent to the screen, the way foreground dispatch brings a tag to a
        // running activity.
        screen.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
        idle();
    }

    protected JsonObject trip(String tripId) {
        synchronized (stub.store()) {
            // A deep copy taken under the lock, so the test reads a snapshot that the stub's
            // threads cannot change midway.
            return stub.store().table("trips").get(tripId).deepCopy();
        }
    }

    /** The stored booking of a student on a trip (BoardedStatus, StudentTripStatus, BusIn/OutDetail). */
    protected JsonObject booking(String tripId, String studentId) {
        for (JsonElement e : trip(tripId).getAsJsonArray("Students")) {
            // The first booking of the student is returned; a student not on the trip fails the
            // test.
            if (studentId.equals(e.getAsJsonObject().get("StudentID").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("not booked");
    }

    protected int boarded(String tripId, String studentId) {
        return booking(tripId, studentId).get("BoardedStatus").getAsInt();
    }
}
