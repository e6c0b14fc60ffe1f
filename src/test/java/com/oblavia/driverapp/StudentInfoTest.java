/*
 * Opens a running trip's route screen, changes a parent's phone number in the stub store, then
 * opens a student's info dialog from the not-boarded list. The activity is recreated while that
 * dialog is open, so the dialog is then looked up in the new fragment's child manager, where it
 * must show the fresh number, the student details and the female icon. Pressing Call must send a
 * dial intent and close the dialog.
 */
package com.oblavia.driverapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.oblavia.driverapp.tripView.fragments.FragmentNotBoarded;
import com.oblavia.driverapp.tripView.stoppages.NewRouteInfoActivity;
import com.oblavia.driverapp.tripView.trips.fragments.scheduled.ScheduledTripsFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** A student's information from the running trip's list, and the call to the parent. */
public class StudentInfoTest extends TripTestBase {

    @Test
    public void studentInfoAndCall() {
        trips("school.driver", "School@123", "Afternoon drop");
        // The trip is started by tapping the trip-type view on the "Afternoon drop" row of the
        // completed list.
        tap(row(frag(main, ScheduledTripsFragment.class).requireView(), R.id.rvCompleted, "Afternoon drop"), R.id.viewTripType);
        ActivityController<NewRouteInfoActivity> route = open(NewRouteInfoActivity.class);
        FragmentNotBoarded list = frag(route.get(), FragmentNotBoarded.class);
        // The number is changed after the list has loaded, so only data fetched for the dialog can
        // show it.
        synchronized (stub.store()) { // the office records a new number for Maya's parent meanwhile
            stub.store().table("students").get(MAYA).getAsJsonObject("Parent").addProperty("ContactNo1", "+971502229999");
        }
        tap(row(list.requireView(), R.id.rvNotBoarded, "Maya Fares"), R.id.tvStudentName);
        route.recreate(); // the screen turns while the dialog is open
        FragmentNotBoarded turned = frag(route.get(), FragmentNotBoarded.class);
        // After recreation the dialog belongs to the new fragment's child manager, found by its
        // tag.
        waitFor("info dialog", () -> turned.getChildFragmentManager().findFragmentByTag("StudentInfoDialog") != null);
        Dialog info = ((DialogFragment) turned.getChildFragmentManager().findFragmentByTag("StudentInfoDialog")).requireDialog();
        waitText(info.getWindow().getDecorView(), "+971502229999");
        // texts() joins every visible text in view order, each followed by a newline.
        assertEquals("Sunrise School\nMaya\nSR-0104\nC\n+971502229999\nCancel\nCall\n", texts(info.getWindow().getDecorView()));
        assertEquals(R.drawable.ic_female, shadowOf(((ImageView) info.findViewById(R.id.ivStudentIcon)).getDrawable()).getCreatedFromResId());

        // Call opens the dialer, which needs no phone permission, and closes the dialog
        info.findViewById(R.id.btnCall).performClick();
        // Fetches the intent that was sent with the dial action.
        Intent dial = sent(Intent.ACTION_DIAL);
        assertEquals("tel:+971502220004", dial.getDataString());
        assertFalse(info.isShowing());
    }
}
