/*
 * Drives sign-in through the app's own screens against the stub backend, then checks what the app
 * kept and what the stub recorded. The first test follows the school driver from sign-in to the
 * trips screen and reads back the stored vehicle, driver and contact details. The second test goes
 * through the login form's checks in order: empty fields, a missing password, a wrong password,
 * the show-password toggle, then a correct sign-in with Remember me. It then relaunches the login
 * screen to see the kept credentials, and opens the splash screen to see notification extras reach
 * the main screen.
 */
package com.oblavia.driverapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.oblavia.driverapp.helpers.LocalHelper;
import com.oblavia.driverapp.login.LoginActivity;
import com.oblavia.driverapp.login.SplashScreenActivity;
import com.oblavia.driverapp.main.MainActivity;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.tripView.trips.fragments.TripsFragment;

import org.junit.Test;

/** Start and sign in: the launcher opens the login, a school driver lands on the trips screen. */
public class StartTest extends AppTestBase {

    @Test
    public void schoolDriverSignsInAndSeesTrips() {
        MainActivity main = signIn("school.driver", "School@123");
        // Sign-in finishes asynchronously, so the test polls until the content frame holds the
        // trips fragment rather than checking it at once.
        waitFor("trips screen", () -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof TripsFragment);
        String shown = texts(main.getWindow().getDecorView());
        // The shown text is the assertion message, so a failure prints what the screen held.
        assertTrue(shown, shown.contains("Scheduled (2)") && shown.contains("Activity club pickup"));
        // The vehicle, driver and contact values come back from the user info the app saved during
        // sign-in, not from the screen.
        assertEquals("DXB 4521", UserInfoManager.getVehicleDetails(main).getVehicleNo());
        assertEquals("Omar Haddad", UserInfoManager.getDriverDetails(main).getName());
        assertEquals("+97142220000", UserInfoManager.getContactDetails(main).getMobileNo());
        assertEquals(10, LocalHelper.getSelectedLocationFrequency(main));
    }

    @Test
    public void signInChecksRememberMeAndStoredSession() {
        // Both fields are left empty, so the username check fails first and its string resource is
        // the toast.
        LoginActivity login = typeSignIn("", "");
        assertEquals(login.getString(R.string.enter_username), lastToast());
        EditText user = login.findViewById(R.id.etUsername), password = login.findViewById(R.id.etPassword);
        user.setText("bus.driver");
        login.findViewById(R.id.btnLogin).performClick();
        // With only a username, the check moves on to the password.
        assertEquals(login.getString(R.string.enter_password), lastToast());
        password.setText("Bus@124");
        login.findViewById(R.id.btnLogin).performClick();
        // The password differs from the bus driver's real one by one digit, so this toast is the
        // stub's answer to a rejected password grant.
        waitToast("The user name or password is incorrect.");

        // The eye icon toggles: the first click sets the visible-password type and the second
        // restores the text and password flags, as the two asserts show.
        login.findViewById(R.id.imgPassShow).performClick();
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        login.findViewById(R.id.imgPassShow).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
        // Remember me is ticked before the correct password is sent, so the credentials are kept
        // for the relaunch below.
        login.findViewById(R.id.cbRememberMe).performClick();
        password.setText("Bus@123");
        login.findViewById(R.id.btnLogin).performClick();
        waitSignedIn();
        JsonObject stored = stub.store().user("bus.driver");
        // The stub's stored user record carries the app version sent with the sign-in.
        assertEquals("5.1", stored.get("AppVersion").getAsString());

        // A fresh login screen is expected to be prefilled from the remembered username and
        // password.
        LoginActivity again = launch(LoginActivity.class, new Intent());
        assertEquals("bus.driver", ((EditText) again.findViewById(R.id.etUsername)).getText().toString());
        assertEquals("Bus@123", ((EditText) again.findViewById(R.id.etPassword)).getText().toString());

        // The session from the sign-in above is still stored, so the splash screen is expected to
        // start the main screen directly, carrying over the notification type and record id it was
        // given.
        launch(SplashScreenActivity.class, new Intent(Intent.ACTION_MAIN).putExtra("NotificationType", "30").putExtra("RecordID", "e1"));
        Intent main = nextStarted(MainActivity.class);
        assertEquals("30", main.getStringExtra("NotificationType"));
        assertEquals("e1", main.getStringExtra("RecordID"));
    }
}
