package com.oblavia.driverapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.oblavia.driverapp.login.LoginActivity;
import com.oblavia.driverapp.login.SplashScreenActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host (README: "Run the app"): the stand-in backend, then the launcher under
 * Robolectric; signs in through the login screen when -Drun.user and -Drun.password are given; prints the
 * texts of the screen it ends on and saves a screenshot to target/screenshots/app.png.
 * Not part of the test suite (its name doesn't match Surefire's test patterns).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun extends AppTestBase {

    @Test
    public void run() throws Exception {
        String user = System.getProperty("run.user");
        Activity screen;
        // Without -Drun.user, stops on the login screen that the launcher opens.
        if (user == null || user.isEmpty()) {
            launch(SplashScreenActivity.class, new Intent(Intent.ACTION_MAIN));
            screen = launch(LoginActivity.class, nextStarted(LoginActivity.class));
        } else {
            // A missing -Drun.password is sent as an empty password.
            screen = signIn(user, System.getProperty("run.password", ""));
        }
        // Lets late answers reach the screen before it is drawn.
        settle();
        View root = screen.getWindow().getDecorView().getRootView();
        // Measures and lays out the root at exactly the bitmap's size, so the drawing fills the
        // whole 1080x1920 image.
        int w = 1080, h = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/app.png");
        // Creates target/screenshots on the first run. If it already exists, the false return is
        // ignored.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        String toast = lastToast();
        System.out.println("== screen: " + screen.getClass().getName() + (toast == null ? "" : "\n== last message: " + toast)
                + "\n" + texts(root) + "== screenshot: " + out.getAbsolutePath());
    }
}
