package com.oblavia.driverapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.oblavia.driverapp.login.LoginActivity;
import com.oblavia.driverapp.login.SplashScreenActivity;
import com.oblavia.driverapp.main.MainActivity;
import com.oblavia.driverapp.managers.PortalSettingsManager;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.stub.BackendStub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test gets a fresh stand-in backend (stubs/) on a free localhost port; the app reaches it through
 * the system property driverapp.baseUrl. Helpers drive the real screens as a driver would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected BackendStub stub;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startBackend() {
        // Port 0 lets the stub pick a free port, so baseUrl is read only after the start.
        stub = BackendStub.start(0);
        // Must be set before any activity launches, because the app finds the backend through this
        // property.
        System.setProperty("driverapp.baseUrl", stub.baseUrl());
        // AndroidViewModels are built by a factory kept in a static from the first test's Application.
        try {
            // The field name must match the androidx lifecycle in use. If it doesn't, setup fails
            // rather than running tests with the first test's Application.
            java.lang.reflect.Field f = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stopBackend() {
        // Tears activities down in launch order. Pausing one that the app already finished or
        // never resumed may throw, and that is ignored.
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the app
            }
        }
        // The stub stops only after every activity has been torn down.
        stub.stop();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Fails after 20 seconds. The condition is checked about every 10 ms.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // Runs callbacks that network threads posted to the main thread since the last check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Runs anything still queued once the condition holds, so its UI effects are done before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets pending network answers arrive and be handled for a while. */
    protected static void settle() {
        // A fixed 1.5 seconds with no condition, for cases that have no state to wait on.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible. The controller is
        // kept for teardown.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        return c.get();
    }

    /**
     * Not set up: the caller drives the lifecycle. It is still torn down after the test.
     */
    protected <T extends Activity> ActivityController<T> controller(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        controllers.add(c);
        return c;
    }

    /** The next activity the app started, checked for its class. */
    protected static Intent nextStarted(Class<? extends Activity> expected) {
        // Takes the intent off the queue, so each call checks the next started activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Waits for the app to start an activity of the given class and returns its intent. */
    protected static Intent waitStarted(Class<? extends Activity> expected) {
        final Intent[] found = new Intent[1];
        waitFor(expected.getSimpleName() + " to start", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Drains started intents until one matches. Non-matching intents, including those with
            // no component, are discarded.
            while (next != null) {
                if (expected.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return false;
        });
        return found[0];
    }

    /** From the launcher through the login screen; returns the login screen after the tap on Login. */
    protected LoginActivity typeSignIn(String username, String password) {
        // An ACTION_MAIN start of the splash screen, as the launcher would do it.
        launch(SplashScreenActivity.class, new Intent(Intent.ACTION_MAIN));
        LoginActivity login = launch(LoginActivity.class, nextStarted(LoginActivity.class));
        ((EditText) login.findViewById(R.id.etUsername)).setText(username);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    /** Signs in as a driver would and returns the main screen the app opened. */
    protected MainActivity signIn(String username, String password) {
        typeSignIn(username, password);
        return launch(MainActivity.class, waitSignedIn());
    }

    /**
     * Waits for the end of the sign-in chain and returns the main screen's intent. Portal settings,
     * and for school types (3, 5, 6) the school contact too, each open the main screen once stored.
     */
    protected static Intent waitSignedIn() {
        // The first main-screen start can come before the chain ends, so the stored settings and
        // contact are awaited after it.
        Intent main = waitStarted(MainActivity.class);
        Context app = RuntimeEnvironment.getApplication();
        waitFor("sign-in chain", () -> PortalSettingsManager.getPortalSettings(app) != null
                && (!Arrays.asList(3, 5, 6).contains(UserInfoManager.GetLoginDetails(app).getSubscriptionType())
                || UserInfoManager.getContactDetails(app).getMobileNo() != null));
        // Drops the later main-screen starts of the chain, so the next nextStarted() sees only
        // what the test triggers.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    protected static String lastToast() {
        // null if no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The app's progress dialog is up: a fetch it waits for has not answered yet. */
    protected static boolean loading() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only a ProgressDialog counts. Other dialogs on screen don't mean a fetch is pending.
            if (d instanceof ProgressDialog && d.isShowing()) return true;
        }
        return false;
    }

    /** Waits for the toast with the text (an answer of the stand-in shows it). */
    protected static void waitToast(String text) {
        try {
            waitFor("toast '" + text + "'", () -> text.equals(lastToast()));
        } catch (AssertionError e) {
            // Adds the last toast seen to the timeout message.
            throw new AssertionError(e.getMessage() + ", last toast '" + lastToast() + "'");
        }
    }

    /** Every text shown in the view tree, in order, joined by newlines. */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // Hidden or gone views are skipped along with all their children, so unselected tabs and
        // closed panels add no text.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so the result has no blank lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}
