/*
 * Drives the account screens against the backend that AppTestBase starts for each test: the
 * profile reached from the drawer header, changing the password, and signing out. Each test signs
 * in through the real login flow. It then checks both what the screens show and the user record
 * the backend stored, so a pass shows the app sent each change and did not only display it.
 * Intents the app fires are read off Robolectric's started-activity queue, and each read removes
 * the intent it returns.
 */
package com.oblavia.driverapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.oblavia.driverapp.ChangePassword.ChangePassword_Activity;
import com.oblavia.driverapp.driver.Profile_Activity;
import com.oblavia.driverapp.login.LoginActivity;
import com.oblavia.driverapp.login.SplashScreenActivity;
import com.oblavia.driverapp.main.MainActivity;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.map_utils.MapUtils;
import com.oblavia.driverapp.services.BackgroundService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Profile, change password, sign out. */
public class AccountTest extends AppTestBase {

    /**
     * Taps the Profile button in the drawer header, then builds the activity from the intent that
     * tap queued; nextStarted fails the test if the next started activity is not Profile_Activity.
     */
    private Profile_Activity openProfile(MainActivity main) {
        ((NavigationView) main.findViewById(R.id.navigationView)).getHeaderView(0).findViewById(R.id.btnProfile).performClick();
        return launch(Profile_Activity.class, nextStarted(Profile_Activity.class));
    }

    /**
     * Polls the started-activity queue until an ACTION_VIEW intent turns up, keeping it in a
     * one-element array because the lambda cannot assign a local. Every poll removes what it
     * reads, so an intent of another kind started in between is dropped, not kept for a later
     * check.
     */
    private static Intent waitView(String what) {
        final Intent[] found = new Intent[1];
        waitFor(what, () -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(found[0].getAction()));
        return found[0];
    }

    @Test
    public void profileShowsDriverVehicleSupportAndDocuments() {
        // Vehicle fields come from a network answer handled on the main looper, so the model name
        // filling in serves as the sign that loading is done before any tab is read.
        Profile_Activity profile = openProfile(signIn("school.driver", "School@123"));
        TextView model = profile.findViewById(R.id.tvModelName);
        waitFor("vehicle details", () -> "Toyota Coaster".equals(model.getText().toString()));
        assertTrue(texts(profile.findViewById(R.id.Profile)).contains("+971501110001"));
        ((TabLayout) profile.findViewById(R.id.tabLayoutTask)).getTabAt(1).select();
        // The vehicle page is read only after the second tab is selected, because texts returns
        // nothing for a view that is not VISIBLE.
        String vehicle = texts(profile.findViewById(R.id.Vehicle));
        // The odometer entry is built from the kms string resource, so the check follows whatever
        // unit label the app uses.
        for (String s : new String[]{"Bus", "2020", "School buses", "48210 " + profile.getString(R.string.kms), "ENG-01111", "CHS-02222",
                "DXB 4521", "80 Litr", "REG-4521", "INS-99120"}) {
            assertTrue(s + " in " + vehicle, vehicle.contains(s));
        }
        profile.findViewById(R.id.llSupport).performClick();
        assertEquals("https://support.example/driver-help", waitView("support link").getDataString());
        profile.findViewById(R.id.ivRegistrationInfo).performClick();
        // Document links are the test backend's base URL plus files/ and the document id, so they
        // follow the port this run's backend took.
        assertEquals(stub.baseUrl() + "files/f0000000-0000-4000-8000-000000000001", waitView("registration").getDataString());
        profile.findViewById(R.id.ivInsuranceInfo).performClick();
        assertEquals(stub.baseUrl() + "files/f0000000-0000-4000-8000-000000000002", waitView("insurance").getDataString());

        // The delivery driver's profile and van open too
        LoginActivity login = launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.etUsername)).setText("delivery.driver");
        ((EditText) login.findViewById(R.id.etPassword)).setText("Delivery@123");
        login.findViewById(R.id.btnLogin).performClick();
        // The second driver goes straight to the login screen without the splash screen;
        // waitSignedIn then waits for the whole sign-in chain before the main screen is built.
        Profile_Activity van = openProfile(launch(MainActivity.class, waitSignedIn()));
        TextView vanModel = van.findViewById(R.id.tvModelName);
        waitFor("van details", () -> "Ford Transit".equals(vanModel.getText().toString()));
        ((TabLayout) van.findViewById(R.id.tabLayoutTask)).getTabAt(1).select();
        vehicle = texts(van.findViewById(R.id.Vehicle));
        assertTrue(vehicle, vehicle.contains("DXB 3308") && vehicle.contains("REG-3308") && vehicle.contains("INS-73308"));
    }

    @Test
    public void changePasswordChecksCurrentAndNextSignInNeedsNewOne() {
        Profile_Activity profile = openProfile(signIn("school.driver", "School@123"));
        profile.findViewById(R.id.ivRightarrow).performClick();
        ChangePassword_Activity change = launch(ChangePassword_Activity.class, nextStarted(ChangePassword_Activity.class));
        EditText old = change.findViewById(R.id.etoldpass), pw = change.findViewById(R.id.etText), confirm = change.findViewById(R.id.etConfirmPassword);
        // The backend's own record of the user, so the password is checked where it is stored, not
        // only by what the screen says.
        JsonObject user = stub.store().user("school.driver");

        old.setText("School@123");
        pw.setText("Route@2024");
        confirm.setText("Route@2025");
        change.findViewById(R.id.btnUpdate).performClick();
        // The toast is read right after the click without waiting, which holds only because a
        // mismatched confirmation is rejected on the device before any request.
        assertEquals(change.getString(R.string.enter_valid_confirm_password), lastToast());

        old.setText("Wrong@1");
        confirm.setText("Route@2024");
        change.findViewById(R.id.btnUpdate).performClick();
        waitToast(change.getString(R.string.unable_to_change_password));
        // The wrong current password reaches the backend and is refused, and the stored password
        // stays the old one.
        assertEquals("School@123", user.get("password").getAsString());

        old.setText("School@123");
        change.findViewById(R.id.btnUpdate).performClick();
        waitToast(change.getString(R.string.password_successfully_changed));
        // Joining the three fields checks in one assertion that all of them were cleared after
        // success.
        assertEquals("", old.getText().toString() + pw.getText() + confirm.getText());
        assertEquals("Route@2024", user.get("password").getAsString());

        LoginActivity login = launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.etUsername)).setText("school.driver");
        ((EditText) login.findViewById(R.id.etPassword)).setText("Route@2024");
        login.findViewById(R.id.btnLogin).performClick();
        waitStarted(MainActivity.class);
    }

    @Test
    public void signOutClearsSessionAndNextStartShowsLogin() {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes the push token synchronously, so it is in preferences before sign-in reads
        // it and sends it, as the next assertion shows.
        app.getSharedPreferences(app.getString(R.string.FCM_PREF), Context.MODE_PRIVATE).edit()
                .putString(app.getString(R.string.FCM_TOKEN), "device-token-1").commit();
        MainActivity main = signIn("school.driver", "School@123");
        JsonObject user = stub.store().user("school.driver");
        assertEquals("device-token-1", user.get("FcmToken").getAsString());
        assertTrue(MapUtils.requestingLocationUpdates(app));

        MainShellTest.drawerItem(main, R.id.menuLogout);
        // The main screen finishing is the sign that sign-out has run to its end.
        waitFor("app closed", main::isFinishing);
        // Sign-out clears the push token on the backend, empties the stored access token, turns
        // location updates off and stops BackgroundService.
        assertEquals("", user.get("FcmToken").getAsString());
        assertTrue(TextUtils.isEmpty(UserInfoManager.GetLoginDetails(app).getAccess_token()));
        assertFalse(MapUtils.requestingLocationUpdates(app));
        assertEquals(BackgroundService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());

        // A fresh launch from the launcher now routes to the login screen, because no session is
        // left.
        launch(SplashScreenActivity.class, new Intent(Intent.ACTION_MAIN));
        nextStarted(LoginActivity.class);
    }
}
