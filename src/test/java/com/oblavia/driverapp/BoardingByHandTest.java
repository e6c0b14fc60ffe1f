/*
 * Walks one running drop-off trip's student pages as a driver boarding by hand. The helpers from
 * TripTestBase fix the device position, open the trip and read bookings back from the backend.
 * Each action is confirmed in a dialog; the test then waits on the backend's booking record before
 * checking the page, because the answer arrives on another thread and the lists refresh only after
 * it. The header counts of not boarded, on board and off board are checked after each move, and in
 * every check they add up to four.
 */
package com.oblavia.driverapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.daimajia.swipe.SwipeLayout;
import com.google.gson.JsonObject;
import com.oblavia.driverapp.tripView.fragments.FragmentNotBoarded;
import com.oblavia.driverapp.tripView.fragments.FragmentOffBoarded;
import com.oblavia.driverapp.tripView.fragments.FragmentOnBoarded;
import com.oblavia.driverapp.tripView.stoppages.AllStudentFragment;
import com.oblavia.driverapp.tripView.stoppages.NewRouteInfoActivity;
import com.oblavia.driverapp.tripView.trips.fragments.scheduled.ScheduledTripsFragment;

import org.junit.Test;

/**
 * Boarding by hand on the running drop-off's student pages: absent with a note after a search,
 * on-board, off-board, undo on the off-board page and (after a search) on the in-bus page, and a call to a parent.
 */
public class BoardingByHandTest extends TripTestBase {

    @Test
    public void boardOffBoardUndoAbsentSearchCall() {
        // This position is what boarding records: the on-board check below expects these same
        // coordinates and place name on the booking.
        position("25.2101,55.2811", "Al Noor Street, Dubai");
        trips("school.driver", "School@123", "Afternoon drop");
        tap(row(frag(main, ScheduledTripsFragment.class).requireView(), R.id.rvCompleted, "Afternoon drop"), R.id.viewTripType);
        NewRouteInfoActivity route = open(NewRouteInfoActivity.class).get();

        // Search, then mark the one student found absent with a note
        search(route, "Maya");
        // After the search the not-boarded list holds only the matching student, and the row is
        // looked up on that filtered list.
        View maya = row(frag(route, FragmentNotBoarded.class).requireView(), R.id.rvNotBoarded, "Maya Fares");
        swipeOpen(maya);
        tap(maya, R.id.tvAbsent);
        // The dialog is found by its whole message, which joins the question and the name with no
        // space between, so the text must match character for character.
        Dialog absent = dialog("Are you sure you want to mark as absentMaya Fares?");
        ((EditText) absent.findViewById(R.id.etNote)).setText("Fever");
        press(absent, DialogInterface.BUTTON_POSITIVE);
        // The test waits for the status the backend stores as 2, which it labels on leave, and
        // then for the note saved with it.
        waitFor("Maya on leave", () -> booking(RUNNING, MAYA).get("StudentTripStatus").getAsInt() == 2);
        assertEquals("Fever", booking(RUNNING, MAYA).get("LeaveNote").getAsString());
        waitToast("Marked as absent successfully");
        // Once the absence is saved, the page shows the whole list again, so a student the search
        // hid reappears.
        waitFor("full list again", () -> texts(frag(route, FragmentNotBoarded.class).requireView()).contains("Lina Karim"));
        assertTrue(texts(row(frag(route, FragmentNotBoarded.class).requireView(), R.id.rvNotBoarded, "Maya Fares")).contains("Absent"));

        tap(row(frag(route, FragmentNotBoarded.class).requireView(), R.id.rvNotBoarded, "Lina Karim"), R.id.tvOnBoard);
        yes("Are you sure you want to on-board Lina Karim?");
        waitFor("Lina on board", () -> boarded(RUNNING, LINA) == 1);
        JsonObject lina = booking(RUNNING, LINA);
        // On-boarding by hand records the stop id in the booking's in-bus detail, along with the
        // device position.
        assertEquals("60000000-0000-4000-8000-000000000009", lina.getAsJsonObject("BusInDetail").get("ActualPoiID").getAsString());
        assertEquals("25.2101 55.2811 Al Noor Street, Dubai", lina.get("Latitude") + " " + lina.get("Longitude") + " " + lina.get("LocationName").getAsString());
        // A boarded student's row no longer opens its undo / absent panel on this page
        waitFor("Lina's panel closed", () -> !((SwipeLayout) row(frag(route, FragmentNotBoarded.class).requireView(), R.id.rvNotBoarded, "Lina Karim")).isRightSwipeEnabled());
        tap(row(frag(route, FragmentNotBoarded.class).requireView(), R.id.rvNotBoarded, "Ali Hassan"), R.id.tvOffBoard);
        yes("Are you sure you want to off-board Ali Hassan?");
        waitFor("Ali off board", () -> boarded(RUNNING, ALI) == 2);
        View header = frag(route, AllStudentFragment.class).requireView();
        // The header reads each count before its label, so the string fixes all three numbers in
        // order.
        waitText(header, "\n1\nNot Boarded\n1\nOn Boarded\n2\nOff Boarded\n");

        header.findViewById(R.id.linearOffBoarded).performClick();
        // idle lets the page switch run before the off-board list is searched.
        idle();
        View yousef = row(frag(route, FragmentOffBoarded.class).requireView(), R.id.rvNotBoarded, "Yousef Saleh");
        swipeOpen(yousef);
        tap(yousef, R.id.tvUndo);
        yes("Are you sure you want to undo the status of Yousef Saleh?");
        waitFor("Yousef back on board", () -> boarded(RUNNING, YOUSEF) == 1);
        // Undoing an off-boarding removes the drop time from the booking's out detail, and the
        // student counts as on board again.
        assertFalse(booking(RUNNING, YOUSEF).getAsJsonObject("BusOutDetail").has("ActualTime"));
        // The move shifts one student from the off-board count to the on-board count, and the
        // total stays at four.
        waitText(header, "\n1\nNot Boarded\n2\nOn Boarded\n1\nOff Boarded\n");

        // On the in-bus page, search again and undo the boarding of the one found
        frag(route, AllStudentFragment.class).requireView().findViewById(R.id.linearOnBoarded).performClick();
        idle();
        search(route, "Yousef");
        View yousefOn = row(frag(route, FragmentOnBoarded.class).requireView(), R.id.rvNotBoarded, "Yousef Saleh");
        swipeOpen(yousefOn);
        tap(yousefOn, R.id.tvUndo);
        yes("Are you sure you want to undo the status of Yousef Saleh?");
        waitFor("Yousef not boarded", () -> boarded(RUNNING, YOUSEF) == 0);
        waitText(header, "\n2\nNot Boarded\n1\nOn Boarded\n1\nOff Boarded\n");
        // The in-bus list drops a student once his boarding is undone, so the page is polled until
        // the name is gone.
        waitFor("Yousef off the in-bus page", () -> !texts(frag(route, FragmentOnBoarded.class).requireView()).contains("Yousef Saleh"));
        View linaOn = row(frag(route, FragmentOnBoarded.class).requireView(), R.id.rvNotBoarded, "Lina Karim");

        tap(linaOn, R.id.ivCall);
        // The call button starts a dial intent with the parent's number as a tel: URI rather than
        // placing the call.
        Intent dial = sent(Intent.ACTION_DIAL);
        assertEquals("tel:+971502220002", dial.getDataString());
    }

    private static void search(NewRouteInfoActivity route, String name) {
        Toolbar bar = route.findViewById(R.id.toolbar);
        ((SearchView) bar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(name, false);
        idle();
    }

    /**
     * The driver swipes the row open to reach its hidden actions, and taps one next. Any layout pass
     * of the row lays SwipeLayout out closed again, so nothing runs between the swipe and the tap.
     */
    private static void swipeOpen(View row) {
        SwipeLayout swipe = (SwipeLayout) row;
        // The swipe must be enabled, so a row whose panel the app has turned off fails here
        // instead of being forced open.
        assertTrue("swipe enabled", swipe.isRightSwipeEnabled());
        swipe.open(false);
    }
}
