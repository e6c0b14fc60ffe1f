/*
 * Checks the settings screen and language switching against the stub backend. One test toggles the
 * NFC, duty, offline and live tracking switches from settings opened over a paused MainActivity.
 * It checks the stub driver's WorkStatus, the duty label and the location update flag. The other
 * picks Arabic from the login screen's language list and checks the relaunched login is
 * right-to-left with Arabic text. It then signs in and switches back to English from settings,
 * which relaunches MainActivity in English.
 */
package com.oblavia.driverapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.oblavia.driverapp.helpers.LocalHelper;
import com.oblavia.driverapp.login.LoginActivity;
import com.oblavia.driverapp.login.SplashScreenActivity;
import com.oblavia.driverapp.main.MainActivity;
import com.oblavia.driverapp.managers.PortalSettingsManager;
import com.oblavia.driverapp.managers.SettingManager;
import com.oblavia.driverapp.map_utils.MapUtils;
import com.oblavia.driverapp.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Settings and language (from the login list and from the settings). */
public class SettingsTest extends AppTestBase {

    /**
     * Opens settings through the drawer, as a driver would, and launches the activity from the
     * intent that the drawer started.
     */
    private SettingActivity openSettings(MainActivity main) {
        MainShellTest.drawerItem(main, R.id.menuSetting);
        return launch(SettingActivity.class, nextStarted(SettingActivity.class));
    }

    @Test
    public void settingsSwitchNfcDutyOfflineAndTracking() {
        typeSignIn("school.driver", "School@123");
        // A controller is kept so MainActivity can be paused and resumed around the settings
        // screen like a real activity stack.
        ActivityController<MainActivity> main = controller(MainActivity.class, waitSignedIn()).setup();
        SettingActivity settings = openSettings(main.pause().get());
        // The stub's row for the school.driver account, watched for WorkStatus changes.
        JsonObject driver = stub.store().table("drivers").get("10000000-0000-4000-8000-000000000001");
        TextView duty = settings.findViewById(R.id.tvOnOffDuty);

        settings.findViewById(R.id.swNfc).performClick();
        // The NFC switch is stored locally at once, without a backend round trip.
        assertTrue(SettingManager.isNfcReadEnabled(settings));

        settings.findViewById(R.id.swOnOffDuty).performClick();
        // WorkStatus may be missing before the first toggle, so has() guards the read; going on
        // duty writes 1 and going off duty writes 2.
        waitFor("on duty", () -> driver.has("WorkStatus") && driver.get("WorkStatus").getAsInt() == 1);
        waitFor("on duty shown", () -> settings.getString(R.string.on_duty).equals(duty.getText().toString()));
        assertTrue(SettingManager.isOnOffDutyEnable(settings));
        settings.findViewById(R.id.swOnOffDuty).performClick();
        waitFor("off duty", () -> driver.get("WorkStatus").getAsInt() == 2);
        waitFor("off duty shown", () -> settings.getString(R.string.off_duty).equals(duty.getText().toString()));

        // Turning offline mode on also turns location updates on.
        settings.findViewById(R.id.swOffline).performClick();
        assertTrue(PortalSettingsManager.getPortalSettings(settings).isOfflineMode());
        assertTrue(MapUtils.requestingLocationUpdates(settings));
        settings.findViewById(R.id.swLiveTracking).performClick();
        // Settings is finished and main resumed in that order, so the check covers the state
        // MainActivity leaves after coming back to the front.
        settings.finish();
        main.resume();
        assertFalse(MapUtils.requestingLocationUpdates(settings));
    }

    @Test
    public void languageFromLoginListAndFromSettings() {
        launch(SplashScreenActivity.class, new Intent(Intent.ACTION_MAIN));
        LoginActivity login = launch(LoginActivity.class, nextStarted(LoginActivity.class));
        AutoCompleteTextView list = login.findViewById(R.id.etLanguage);
        ListView choices = new ListView(login); // the drop-down list shows the field's adapter
        choices.setAdapter(list.getAdapter());
        // Position 1 of the language list is expected to pick Arabic.
        list.getOnItemClickListener().onItemClick(choices, null, 1, 1);
        assertEquals("ar", LocalHelper.getLanguage(login));
        // Choosing a language finishes this login screen and starts a new one, so the new locale
        // applies from creation.
        assertTrue(login.isFinishing());
        LoginActivity arabic = launch(LoginActivity.class, nextStarted(LoginActivity.class));
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getResources().getConfiguration().getLayoutDirection());
        assertEquals("ar", arabic.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The login button text comes from the Arabic resources.
        assertEquals("دخول", ((TextView) arabic.findViewById(R.id.btnLogin)).getText().toString());

        ((EditText) arabic.findViewById(R.id.etUsername)).setText("school.driver");
        ((EditText) arabic.findViewById(R.id.etPassword)).setText("School@123");
        arabic.findViewById(R.id.btnLogin).performClick();
        ActivityController<MainActivity> main = controller(MainActivity.class, waitSignedIn()).setup();
        // The toolbar of the signed-in screen also shows Arabic text.
        assertTrue(texts(main.get().findViewById(R.id.toolbar)).contains("الرحلات"));
        SettingActivity settings = openSettings(main.get());
        ((Spinner) settings.findViewById(R.id.spinnerLanguage)).setSelection(0);
        waitFor("English chosen", () -> "en".equals(LocalHelper.getLanguage(settings)));
        // The settings screen starts MainActivity with isLanguageChanged true.
        Intent changed = nextStarted(MainActivity.class);
        assertTrue(changed.getBooleanExtra("isLanguageChanged", false));
        // MainActivity is already running, so the intent is delivered through onNewIntent, where
        // it is expected to finish itself for a relaunch.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main.get(), changed);
        assertTrue(main.get().isFinishing());
        MainActivity english = launch(MainActivity.class, nextStarted(MainActivity.class));
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.getResources().getConfiguration().getLayoutDirection());
        assertEquals("en", english.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(texts(english.findViewById(R.id.toolbar)).contains("Trips"));
        // A new login screen built after the switch also uses English resources.
        assertEquals("Login", ((TextView) launch(LoginActivity.class, new Intent()).findViewById(R.id.btnLogin)).getText().toString());
    }
}
