/*
 * Checks the track details of the running drop-off trip and the students-by-status screen that its
 * on-board count opens. Boarding is changed by hand there, and each change is checked in both the
 * list and the stub's stored booking. Ali starts in the bus and is marked off board; the selected
 * In Bus tab then empties. Lina is then marked on board from the All tab, and her booking gets a
 * bus-in record.
 */
package com.oblavia.driverapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.oblavia.driverapp.tripView.stoppages.StoppageDetailsActivity;
import com.oblavia.driverapp.tripView.stoppages.StudentByTripActivity;
import com.oblavia.driverapp.tripView.trips.fragments.scheduled.ScheduledTripsFragment;

import org.junit.Test;

/** The track details of the running trip, its in-bus count opening the students by status, marked by hand. */
public class StudentsByStatusTest extends TripTestBase {

    @Test
    public void inBusStudentsOffBoardedThenOneOnBoarded() {
        trips("school.driver", "School@123", "Afternoon drop");
        // The running trip sits in the scheduled tab's list, and tapping its card opens the track
        // details.
        tap(row(frag(main, ScheduledTripsFragment.class).requireView(), R.id.rvCompleted, "Afternoon drop"), R.id.cardViewSchedule);
        StoppageDetailsActivity track = open(StoppageDetailsActivity.class).get();
        View details = track.findViewById(android.R.id.content);
        waitText(details, "Al Noor Street");
        // Each expected string is consecutive screen texts joined by newlines, so it also checks
        // their order.
        waitText(details, "Afternoon drop\nIn Progress\nDrop Off\n");
        // The counts read 1 on board, 1 off board and 0 on leave, each label following its number.
        waitText(details, "01:30 PM\n1\nOn Board\n1\nOff Board\n0\nOn Leave\n");

        // Tapping the on-board count opens the students list.
        tap(details, R.id.llOnBoard);
        StudentByTripActivity students = open(StudentByTripActivity.class).get();
        TabLayout tabs = students.findViewById(R.id.tabLayout);
        View list = students.findViewById(android.R.id.content);
        // The tab titles count 4 booked students, 1 in the bus and 1 off board, and Ali's row
        // shows under the selected tab with an Off Board action.
        waitText(list, "All [4]\nIn Bus [1]\nOff Board [1]\nSR-0101\nAli Hassan\nGrade 4(A)\n01:32 PM\nOff Board\n");
        tap(row(list, R.id.recyclerView, "Ali Hassan"), R.id.tvOffBoard);
        yes("off board Ali Hassan?");
        // In the stub's store, a boarded status of 2 follows an off-board.
        waitFor("Ali off board", () -> boarded(RUNNING, ALI) == 2);
        waitText(list, "In Bus [0]");
        // After the reload the In Bus tab stays selected (position 1), and it no longer lists Ali.
        assertEquals(1, tabs.getSelectedTabPosition());
        assertTrue(texts(list), !texts(list).contains("Ali Hassan"));

        tabs.getTabAt(0).select();
        // Idling lets the pager settle on the All page before a row is looked up.
        idle();
        tap(row(list, R.id.recyclerView, "Lina Karim"), R.id.tvOnBoard);
        yes("on board Lina Karim?");
        // A status of 1 follows an on-board, the opposite of Ali's 2 above.
        waitFor("Lina on board", () -> boarded(RUNNING, LINA) == 1);
        waitText(list, "In Bus [1]");
        // The on-board writes a bus-in detail whose ActualPoiID is this fixed id.
        assertEquals("60000000-0000-4000-8000-000000000009", booking(RUNNING, LINA).getAsJsonObject("BusInDetail").get("ActualPoiID").getAsString());
        // Once on board, Lina's row offers Off Board instead.
        assertTrue(texts(row(list, R.id.recyclerView, "Lina Karim")).contains("Off Board"));
    }
}
