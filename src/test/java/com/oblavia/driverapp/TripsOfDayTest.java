/*
 * Checks the trips screen for today and for a day picked from the date header. Today's scheduled
 * tab lists the running drop-off with its End button, and the next pick-up with neither Start nor
 * Cancel, since a trip is running. The completed tab lists a completed and a cancelled trip.
 * Picking tomorrow in the date dialog reloads both tabs for that day. Tomorrow nothing is running,
 * so its scheduled trip offers both Start and Cancel.
 */
package com.oblavia.driverapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.oblavia.driverapp.tripView.trips.fragments.TripsFragment;
import com.oblavia.driverapp.tripView.trips.fragments.completed.CompletedTripsFragment;
import com.oblavia.driverapp.tripView.trips.fragments.scheduled.ScheduledTripsFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

/** The trips of a day: scheduled and completed tabs, and another day picked from the date. */
public class TripsOfDayTest extends TripTestBase {

    @Test
    public void tabsOfTodayAndTomorrow() {
        TripsFragment trips = trips("school.driver", "School@123", "Completed (2)");
        View screen = trips.requireView();
        Calendar day = Calendar.getInstance();
        // The header shows the selected day as a full weekday, two-digit day, short month and
        // year, in the default locale.
        assertEquals(new SimpleDateFormat("EEEE, dd MMM yyyy", Locale.getDefault()).format(day.getTime()),
                ((TextView) screen.findViewById(R.id.tvdate)).getText().toString());
        assertTrue(texts(screen).contains("Scheduled (2)"));
        View scheduled = frag(main, ScheduledTripsFragment.class).requireView();
        View running = row(scheduled, R.id.rvCompleted, "Afternoon drop");
        // A row's route reads origin, arrow and destination as three separate texts.
        assertTrue(texts(running), texts(running).contains("In Progress\nDrop Off") && texts(running).contains("Sunrise School\n→\nAl Noor Street"));
        assertTrue(running.findViewById(R.id.btnEndTrip).isShown());
        // While a trip runs, no other trip can be started or cancelled
        View next = row(scheduled, R.id.rvCompleted, "Activity club pickup");
        assertTrue(texts(next).contains("Scheduled\nPick Up") && texts(next).contains("04:00 PM"));
        // Both buttons are hidden, not just disabled, so isShown is false for each.
        assertFalse(next.findViewById(R.id.btnStartTrip).isShown() || next.findViewById(R.id.btnCancelTrip).isShown());

        // Page 1 of the trips pager is the completed tab.
        swipeTo(screen, R.id.viewPagerTrips, 1);
        View completed = frag(main, CompletedTripsFragment.class).requireView();
        assertTrue(texts(row(completed, R.id.rvCompleted, "Morning pickup")).contains("Completed\nPick Up"));
        assertTrue(texts(row(completed, R.id.rvCompleted, "Late drop")).contains("Cancelled\nDrop Off"));

        // Tapping the date opens the picker; the picked day is kept in a static that the base
        // class clears after each test.
        screen.findViewById(R.id.tvdate).performClick();
        // The picker is found by the current year in its title text, taken before the day is
        // advanced.
        DatePickerDialog picker = (DatePickerDialog) dialog(String.valueOf(day.get(Calendar.YEAR)));
        // Adding one day rolls month and year as needed, for example 31 Dec to 1 Jan of the next
        // year, so the year is read again after the add.
        day.add(Calendar.DAY_OF_MONTH, 1);
        // Calendar months and DatePicker months both count from 0, so the month is passed
        // unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        press(picker, DialogInterface.BUTTON_POSITIVE);
        // Tomorrow's header is followed by new counts, 1 scheduled and 0 completed, which shows
        // the tabs were reloaded for the picked day.
        waitText(screen, new SimpleDateFormat("EEEE, dd MMM yyyy", Locale.getDefault()).format(day.getTime()) + "\nScheduled (1)\nCompleted (0)");
        swipeTo(screen, R.id.viewPagerTrips, 0);
        View tomorrow = row(frag(main, ScheduledTripsFragment.class).requireView(), R.id.rvCompleted, "Morning pickup");
        // No trip runs tomorrow, so both Start and Cancel are shown on its trip.
        assertTrue(tomorrow.findViewById(R.id.btnStartTrip).isShown() && tomorrow.findViewById(R.id.btnCancelTrip).isShown());
    }
}
