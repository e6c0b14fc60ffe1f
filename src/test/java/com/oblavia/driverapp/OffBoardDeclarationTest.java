/*
 * From the completed trips tab, taps the security shield of "Morning pickup" and then the dialog's
 * in-bus entry, which opens OffBoardActivity. That screen lists the one student still aboard.
 * Confirming the declaration writes a Note matching DECLARED to the stub's completed trip, returns
 * to MainActivity and shows a success toast.
 */
package com.oblavia.driverapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.oblavia.driverapp.main.MainActivity;
import com.oblavia.driverapp.tripView.tripComplete.OffBoardActivity;
import com.oblavia.driverapp.tripView.trips.fragments.TripsFragment;
import com.oblavia.driverapp.tripView.trips.fragments.completed.CompletedTripsFragment;

import org.junit.Test;

/** The students still in the bus of a completed trip, declared off-boarded from their list. */
public class OffBoardDeclarationTest extends TripTestBase {

    @Test
    public void declareFromInBusList() {
        TripsFragment trips = trips("school.driver", "School@123", "Completed (2)");
        // The pager's second page holds the completed trips.
        swipeTo(trips.requireView(), R.id.viewPagerTrips, 1);
        tap(row(frag(main, CompletedTripsFragment.class).requireView(), R.id.rvCompleted, "Morning pickup"), R.id.ivSecurityCheck);
        Dialog check = dialog("Security");
        // The linearLayout entry of the security dialog leads to the list of students still in the
        // bus, not to the declaration itself.
        check.findViewById(R.id.linearLayout).performClick();
        OffBoardActivity offBoard = open(OffBoardActivity.class).get();
        View screen = offBoard.findViewById(android.R.id.content);
        waitText(screen, "Yousef Saleh");
        // The whole screen text in layout order: header, the student's number, name and class,
        // then the declaration and button.
        assertEquals("On-boarded Students\nSR-0103\nYousef Saleh\nGrade 6 - A\nI hereby declare that all students are off-boarded and the bus is empty.\nConfirm\n", texts(screen));
        tap(screen, R.id.btnConfirm);
        // The note is written by a backend call, so the test polls the stub's trip until it
        // appears.
        waitFor("note", () -> trip(COMPLETED).has("Note"));
        assertTrue(trip(COMPLETED).get("Note").getAsString().matches(DECLARED));
        waitStarted(MainActivity.class);
        waitToast("Updated successfully");
    }
}
