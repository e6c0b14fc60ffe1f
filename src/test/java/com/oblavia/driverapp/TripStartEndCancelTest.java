/*
 * Runs the trip state changes from the trips list and checks each one in the stub's store and on
 * screen. The school driver ends the running trip first, because while it runs the next trip
 * offers no start or cancel. The ending sets status 3 and an end time, then shows the bus check,
 * which is dismissed. The next trip is then cancelled with a note, which sets status 4. The bus
 * driver, who has no running trip, starts one; it becomes status 2 and the route screen opens.
 */
package com.oblavia.driverapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.oblavia.driverapp.tripView.stoppages.NewRouteInfoActivity;
import com.oblavia.driverapp.tripView.trips.fragments.TripsFragment;
import com.oblavia.driverapp.tripView.trips.fragments.scheduled.ScheduledTripsFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** A scheduled trip started, the running one ended (then its bus checked), the next one cancelled with a note. */
public class TripStartEndCancelTest extends TripTestBase {

    @Test
    public void endRunningTripThenCancelNext() {
        TripsFragment trips = trips("school.driver", "School@123", "Completed (2)");
        View list = frag(main, ScheduledTripsFragment.class).requireView();
        tap(row(list, R.id.rvCompleted, "Afternoon drop"), R.id.btnEndTrip);
        yes("End?");
        // The stub's store is polled for the change; 3 is the status an ended trip gets here.
        waitFor("trip ended", () -> trip(RUNNING).get("TripStatus").getAsInt() == 3);
        assertNotNull(trip(RUNNING).get("ActualEndOn"));
        // Ending is followed by the bus check: one student (Ali) never got off
        Dialog check = dialog("I hereby declare that all students are off-boarded");
        // The check dialog shows the count of students still on board, here 1, as its own line.
        assertTrue(texts(check.getWindow().getDecorView()).contains("\n1\n"));
        // Cancel closes the check without the empty-bus declaration.
        check.findViewById(R.id.tvCancel).performClick();
        // The ended trip moves to the completed tab, so its count rises from 2 to 3.
        waitText(trips.requireView(), "Completed (3)");

        // With no trip running now, the cancel button of the next trip is shown, and tap asserts
        // that.
        tap(row(list, R.id.rvCompleted, "Activity club pickup"), R.id.btnCancelTrip);
        Dialog note = dialog("Cancel");
        ((EditText) note.findViewById(R.id.etNote)).setText("Coach broke down");
        // The positive button submits the typed note with the cancellation.
        press(note, DialogInterface.BUTTON_POSITIVE);
        waitFor("trip cancelled", () -> trip(SCHEDULED).get("TripStatus").getAsInt() == 4);
        assertEquals("Coach broke down", trip(SCHEDULED).get("Note").getAsString());
        // Cancelled trips are counted in the completed tab: 3 + 1 = 4, and none is left scheduled.
        waitText(trips.requireView(), "Scheduled (0)\nCompleted (4)");
        waitToast("Updated successfully");
    }

    @Test
    public void busDriverStartsTrip() {
        trips("bus.driver", "Bus@123", "Route B pickup");
        tap(row(frag(main, ScheduledTripsFragment.class).requireView(), R.id.rvCompleted, "Route B pickup"), R.id.btnStartTrip);
        yes("Start?");
        // Starting a trip has the app ask for the route screen, which is then opened the way the
        // system would.
        ActivityController<NewRouteInfoActivity> route = open(NewRouteInfoActivity.class);
        waitFor("trip running", () -> trip(BUS_TRIP).get("TripStatus").getAsInt() == 2);
        JsonObject started = trip(BUS_TRIP);
        assertNotNull(started.get("ActualStartOn"));
        // Starting also stamps an actual arrival time on the first stoppage of the schedule.
        assertNotNull(started.getAsJsonObject("TripSchedule").getAsJsonArray("TripStoppages").get(0).getAsJsonObject().get("ActualArrivalTime"));
        waitText(route.get().getWindow().getDecorView(), "Route B pickup\nIn Progress");
    }
}
