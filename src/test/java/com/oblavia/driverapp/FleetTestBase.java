package com.oblavia.driverapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.oblavia.driverapp.main.MainActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Random;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Screen helpers for the fleet driver (issues, inspections, reminders), who starts on the issue list.
 * A tall screen keeps every row of the short lists laid out.
 */
@Config(qualifiers = "h1600dp")
public abstract class FleetTestBase extends AppTestBase {

    /**
     * Set by signInFleet and null before it, so helpers reading it need sign-in first.
     */
    protected MainActivity main;

    /** Spinners report a selection as on a device: after layout, for an entry that exists. */
    @Before
    public void realSpinnerSelection() {
        // Set before each test and cleared after it, so the setting does not carry into other test
        // classes in the same JVM.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void clearSpinnerSelection() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    protected void signInFleet() {
        main = signIn("fleet.driver", "Fleet@123");
    }

    protected Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    protected <T extends Fragment> T waitShown(Class<T> type) {
        // Resumed as well as of the type, so its view exists and it has started.
        waitFor(type.getSimpleName() + " shown", () -> type.isInstance(shown()) && shown().isResumed());
        return type.cast(shown());
    }

    protected String screen() {
        return texts(shown().requireView());
    }

    protected void waitText(String text) {
        try {
            waitFor("'" + text + "' on screen", () -> screen().contains(text));
        } catch (AssertionError e) {
            // Adds the current fragment and its screen text to the timeout message, to show what
            // was there instead.
            throw new AssertionError(e.getMessage() + ", shown " + shown() + ":\n" + screen());
        }
    }

    protected void drawer(int itemId) {
        NavigationView nav = main.findViewById(R.id.navigationView);
        // performIdentifierAction runs the item's selection handling like a tap. The idle then
        // runs the main-looper work it queued, such as the fragment change.
        nav.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void menu(int itemId) {
        shadowOf(main).clickMenuItem(itemId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog of a dialog fragment shown by the given fragment under the tag, once it is up. */
    protected static Dialog dialog(Fragment host, String tag) {
        // The tag must hold a DialogFragment whose dialog exists, since the fragment is added
        // before its dialog is created.
        waitFor(tag + " dialog", () -> host.getChildFragmentManager().findFragmentByTag(tag) instanceof DialogFragment
                && ((DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return ((DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag)).requireDialog();
    }

    protected static View inDialog(Fragment host, String tag, int id) {
        return dialog(host, tag).findViewById(id);
    }

    /** Taps the list row on screen that shows the text (its first clickable view). */
    protected void tapRow(String text) {
        waitFor("row '" + text + "'", () -> row(shown().requireView(), text) != null);
        // The row may not be clickable itself. The tap goes to the first view, depth first, with a
        // click listener, which can be the row itself.
        find(row(shown().requireView(), text), View::hasOnClickListeners).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(View root, String text) {
        // Inside a RecyclerView a row is a direct child. Matching stops at that level instead of
        // descending to a single text view.
        if (root instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) root).getChildCount(); i++) {
                if (texts(((RecyclerView) root).getChildAt(i)).contains(text)) return ((RecyclerView) root).getChildAt(i);
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = row(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The first view (depth first) that matches. */
    protected static View find(View root, Predicate<View> test) {
        if (test.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), test);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The text field whose hint is the given text. */
    protected static EditText field(View root, String hint) {
        // Only shown layouts count, so a hidden field with the same hint is skipped. A null hint
        // becomes "null" through String.valueOf.
        View box = find(root, v -> v instanceof TextInputLayout && v.isShown() && hint.equals(String.valueOf(((TextInputLayout) v).getHint())));
        if (box == null) throw new AssertionError("no field " + hint);
        return ((TextInputLayout) box).getEditText();
    }

    /** Runs what the main looper has queued for the next milliseconds (delayed posts). */
    protected static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected String title() {
        // Reads the first child of the toolbar's first child as the title view; another toolbar
        // layout breaks this.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.toolbar)).getChildAt(0);
        return ((TextView) bar.getChildAt(0)).getText().toString();
    }

    /** Picks the entry at the position from a drop-down field, as a tap in its list does. */
    protected static void choose(AutoCompleteTextView field, int position) {
        // The drop-down must be open for setListSelection and performCompletion to act on a list
        // row. The position is 0-based.
        field.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        field.setListSelection(position);
        field.performCompletion();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the "from" day in the date filter opened by the icon, then submits the range. */
    protected static void filterFrom(Fragment host, int iconId, LocalDate from) {
        host.requireView().findViewById(iconId).performClick();
        inDialog(host, "FilterDate", R.id.tvFromDate).performClick();
        // The date picker is a child dialog of the filter dialog fragment, not of the host.
        DatePickerDialog picker = (DatePickerDialog) dialog(host.getChildFragmentManager().findFragmentByTag("FilterDate"), "DatePicker");
        // DatePicker months are 0-based and LocalDate months 1-based: April (4) is passed as 3.
        picker.updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Submits only after the idle above has written the picked day back into the filter.
        inDialog(host, "FilterDate", R.id.tvSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Camera row of the photo sheet (camera use allowed): the camera returns a thumbnail. */
    protected void takePhoto(Fragment host, Bitmap photo) {
        // Granted before the tap so the camera path runs without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        inDialog(host, "BottomSheetPhoto", R.id.llCamera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
        // The thumbnail comes back in the "data" extra, as an image capture without an output file
        // returns it.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gallery row of the photo sheet: the driver picks an image of the given size in bytes. */
    protected void pickPhoto(Fragment host, Uri uri, byte[] image) {
        // The content resolver serves these bytes for the uri, so the app reads them as the picked
        // image.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(image));
        inDialog(host, "BottomSheetPhoto", R.id.llPhotos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Bitmap thumbnail(int color) {
        Bitmap b = Bitmap.createBitmap(48, 32, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /** A PNG of random pixels (its size grows with the side). */
    protected static byte[] png(int side) {
        BufferedImage img = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        // Seeded with the side, so a side always gives the same bytes. Random pixels barely
        // compress, so the size grows roughly with side × side.
        Random r = new Random(side);
        for (int x = 0; x < side; x++) for (int y = 0; y < side; y++) img.setRGB(x, y, r.nextInt());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A stroke drawn with the finger across the view. */
    protected static void draw(View pad) {
        // Events share one down time and are 20 ms apart: DOWN at t, two MOVEs, UP at t + 60.
        long t = SystemClock.uptimeMillis();
        float[][] points = {{10, 10}, {60, 40}, {110, 20}, {160, 50}};
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, action, points[i][0], points[i][1], 0);
            pad.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    protected JsonObject record(String table, String id) {
        synchronized (stub.store()) {
            return stub.store().table(table).get(id);
        }
    }
}
