/*
 * Checks the signed-in main screen against the stub backend from AppTestBase: drawer entries and
 * the screens they show, the bell's unseen count, the update dialog's store link, and renewing an
 * expired token by signing in again without asking the user. It also checks the notification list
 * and its marking of entries as seen. The stub store is changed before sign-in so the app reads
 * the altered data from the start. The static helpers shown and drawerItem are reused by
 * SettingsTest.
 */
package com.oblavia.driverapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.oblavia.driverapp.Notification.Notifiction_Activity;
import com.oblavia.driverapp.fms.inspection.InspectionListFragment;
import com.oblavia.driverapp.fms.issue.IssueListFragment;
import com.oblavia.driverapp.login.SplashScreenActivity;
import com.oblavia.driverapp.main.MainActivity;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.reminders.RemindersFragment;
import com.oblavia.driverapp.setting.SettingActivity;
import com.oblavia.driverapp.task.fragment.TaskDashboardFragment;
import com.oblavia.driverapp.tripView.trips.fragments.TripsFragment;
import com.oblavia.driverapp.vehicle.VehicleDetailsFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Main shell (drawer, bell, update check, expired token) and notifications. */
public class MainShellTest extends AppTestBase {

    /**
     * Returns whatever fragment currently fills content_frame, or null when none has been added.
     */
    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Taps a drawer entry as a driver would. */
    static void drawerItem(MainActivity main, int id) {
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(id, 0);
        // Fragment transactions from the drawer are posted to the main looper; idling it commits
        // them before the caller inspects shown().
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts the stub's notification rows for this user whose IsSeen is false; a row missing
     * either field makes getAs... throw.
     */
    private long unseen(String userId) {
        return stub.store().find("notifications", n -> userId.equals(n.get("UserID").getAsString())
                && !n.get("IsSeen").getAsBoolean()).size();
    }

    @Test
    public void drawerBellAndUpdateDialog() {
        // Set before sign-in so the app's version check, which the test expects to show "A New
        // Update", reads the altered first AppVersions entry.
        stub.store().config.getAsJsonArray("AppVersions").get(0).getAsJsonObject().addProperty("Version", "5.2");
        MainActivity main = signIn("school.driver", "School@123");
        // For this account the trips screen is pushed above the vehicle details screen, which
        // stays at the bottom of the back stack.
        assertEquals(VehicleDetailsFragment.class.getName(), main.getSupportFragmentManager().getBackStackEntryAt(0).getName());
        assertEquals(TripsFragment.class, shown(main).getClass());
        TextView count = main.findViewById(R.id.tvCount);
        // The count arrives from the backend asynchronously, so it is polled until the badge
        // becomes visible.
        waitFor("unseen count", () -> count.getVisibility() == View.VISIBLE);
        assertEquals("1", count.getText().toString());

        // A one-element array lets the lambda hand back the dialog it found.
        Dialog[] update = new Dialog[1];
        waitFor("update dialog", () -> {
            // Several dialogs may have been shown; the one picked is still showing and contains
            // the update text.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && texts(d.getWindow().getDecorView()).contains("A New Update")) update[0] = d;
            }
            return update[0] != null;
        });
        update[0].findViewById(R.id.tvSettings).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName() + "&hl=en", store.getDataString());

        // screens[i] is the fragment expected after tapping ids[i]. The loop ends on menuSchool,
        // which brings back TripsFragment.
        Class<?>[] screens = {VehicleDetailsFragment.class, TaskDashboardFragment.class, IssueListFragment.class,
                InspectionListFragment.class, RemindersFragment.class, TripsFragment.class};
        int[] ids = {R.id.menu_vehicles, R.id.menuDelivery, R.id.menu_issue, R.id.menu_inspection, R.id.menu_reminder, R.id.menuSchool};
        for (int i = 0; i < ids.length; i++) {
            drawerItem(main, ids[i]);
            assertEquals(screens[i], shown(main).getClass());
        }
        // Settings opens as its own activity rather than a fragment in content_frame.
        drawerItem(main, R.id.menuSetting);
        nextStarted(SettingActivity.class);

        main.findViewById(R.id.notification).performClick();
        nextStarted(Notifiction_Activity.class);
        // Opening the notification screen hides the badge right away.
        assertEquals(View.GONE, count.getVisibility());
    }

    @Test
    public void expiredTokenIsRenewedBySilentSignIn() throws InterruptedException {
        // A three-second token makes it expire quickly; the lifetime is raised afterwards so the
        // token renewed later stays valid for the rest of the test.
        stub.store().tokenSeconds = 3;
        typeSignIn("bus.driver", "Bus@123");
        waitSignedIn();
        String oldToken = UserInfoManager.GetLoginDetails(RuntimeEnvironment.getApplication()).getAccess_token();
        stub.store().tokenSeconds = 3600;
        // Sleeping longer than the three-second lifetime guarantees the stored token has expired
        // before the cold start.
        Thread.sleep(3500); // the app is left in the background until its token has expired

        // A cold start through the splash screen, which is expected to start MainActivity with the
        // stored login.
        launch(SplashScreenActivity.class, new Intent(Intent.ACTION_MAIN));
        MainActivity main = launch(MainActivity.class, nextStarted(MainActivity.class));
        // The renewal shows up as a different access token in the stored login details.
        waitFor("new token", () -> !oldToken.equals(UserInfoManager.GetLoginDetails(main).getAccess_token()));
        waitFor("vehicle fetched again", () -> !loading());
        assertFalse("still signed in", TextUtils.isEmpty(UserInfoManager.GetLoginDetails(main).getAccess_token()));
        // The stored password must survive renewal, since signing in again without the user
        // depends on it.
        assertEquals("Bus@123", UserInfoManager.GetLoginDetails(main).getPassword());
        assertFalse(main.isFinishing());
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount()); // type 5: trips only
        assertEquals(TripsFragment.class, shown(main).getClass());
    }

    @Test
    public void notificationsAreListedAndMarkedSeen() {
        MainActivity main = signIn("school.driver", "School@123");
        String userId = UserInfoManager.GetLoginDetails(main).getUserId();
        // The stub starts this driver with exactly one unseen notification.
        assertEquals(1, unseen(userId));
        main.findViewById(R.id.notification).performClick();
        Notifiction_Activity list = launch(Notifiction_Activity.class, nextStarted(Notifiction_Activity.class));
        LinearLayout items = list.findViewById(R.id.llnotificationitem);
        // Items are added asynchronously; the stub holds three notifications for this user.
        waitFor("notifications", () -> items.getChildCount() == 3);
        String shown = texts(items);
        // Order is checked by each title's position in the combined text, plus the body of the
        // "Route changed" entry.
        assertTrue(shown, shown.indexOf("Route changed") < shown.indexOf("Trip scheduled")
                && shown.indexOf("Trip scheduled") < shown.indexOf("School closed on Friday")
                && shown.contains("Afternoon drop now stops at Green Park Gate first."));
        // Opening the list is expected to flag every notification as seen in the stub.
        waitFor("marked seen", () -> unseen(userId) == 0);
    }
}
