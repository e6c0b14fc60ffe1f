/*
 * Signs in as a school driver, moves the trips pager to the completed page and checks one finished
 * morning pickup: its stop list with expected and actual times, the students shown for one stop,
 * and the boarding summary. Each open call follows the tap that starts that activity, so the steps
 * must stay in this order.
 */
package com.oblavia.driverapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.oblavia.driverapp.tripView.tripComplete.StudentBoardingDetailsActivity;
import com.oblavia.driverapp.tripView.tripComplete.TripCompleteActivity;
import com.oblavia.driverapp.tripView.tripComplete.TripCompleteStudentsActivity;
import com.oblavia.driverapp.tripView.trips.fragments.TripsFragment;
import com.oblavia.driverapp.tripView.trips.fragments.completed.CompletedTripsFragment;

import org.junit.Test;

/** A completed trip: its stops, the students who got on at one stop, and its students without actions. */
public class CompletedTripTest extends TripTestBase {

    @Test
    public void completedTripStopsAndStudents() {
        TripsFragment trips = trips("school.driver", "School@123", "Completed (2)");
        // Index 1 is the pager's second page, which holds the completed trips list.
        swipeTo(trips.requireView(), R.id.viewPagerTrips, 1);
        View list = frag(main, CompletedTripsFragment.class).requireView();
        tap(row(list, R.id.rvCompleted, "Morning pickup"), R.id.cardViewSchedule);
        TripCompleteActivity details = open(TripCompleteActivity.class).get();
        View stops = details.findViewById(android.R.id.content);
        waitText(stops, "Green Park Gate");
        // The header texts are joined by newlines in screen order, so this checks their order as
        // well as their content.
        waitText(stops, "Morning pickup\nCompleted\nPick Up\n06:36 AM\n");
        assertTrue(texts(row(stops, R.id.rvTripCompleted, "Palm Residence")).contains("ETA : 06:45 AM\nATA : 06:47 AM"));
        tap(row(stops, R.id.rvTripCompleted, "Palm Residence"), R.id.linearTripComplete);
        View got = open(TripCompleteStudentsActivity.class).get().findViewById(android.R.id.content);
        waitText(got, "Lina Karim");
        // At a middle stop only the students who got on there are listed
        assertTrue(texts(got), texts(got).endsWith("Palm Residence\nPick Up\nExpected\n06:45 AM\nActual\n06:47 AM\nSR-0102\nLina Karim\nGrade 2 - B\n06:47 AM\n07:24 AM\n"));

        // Reuses the list captured earlier but taps the trip-type view rather than the card, which
        // opens the boarding details instead of the stops.
        tap(row(list, R.id.rvCompleted, "Morning pickup"), R.id.viewTripType);
        View students = open(StudentBoardingDetailsActivity.class).get().findViewById(android.R.id.content);
        // The counts here are one not boarded, one on board and two off board.
        waitText(students, "Morning pickup\n06:30 AM\nPick Up\n1\nNot Boarded\n1\nOn Boarded\n2\nOff Boarded\n");
        // The trip is over: the rows offer no boarding
        assertFalse(texts(row(students, R.id.rvNotBoarded, "Maya Fares")).contains("On Board"));
    }
}
