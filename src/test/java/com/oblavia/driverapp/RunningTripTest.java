/*
 * Opens route info for the running "Afternoon drop" trip and checks the boarding counts on the
 * all-students page. It then checks the stop timeline with its count tiles and ETA/ATA, and one
 * stop's students. While that stop screen is stopped, one student's boarding record is edited
 * directly in the stub. The test then checks that the screen shows the change after it restarts.
 * Finally, the On Board tile opens the trip's students on the in-bus tab.
 */
package com.oblavia.driverapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblavia.driverapp.tripView.stoppages.AllStudentFragment;
import com.oblavia.driverapp.tripView.stoppages.NewRouteInfoActivity;
import com.oblavia.driverapp.tripView.stoppages.StoppageFragment;
import com.oblavia.driverapp.tripView.stoppages.StudentByTripActivity;
import com.oblavia.driverapp.tripView.tripComplete.StudentBoardingDetailsActivity;
import com.oblavia.driverapp.tripView.trips.fragments.scheduled.ScheduledTripsFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/**
 * The running trip: all its students, the route info with the stop timeline and its count tiles,
 * and one stop's students.
 */
public class RunningTripTest extends TripTestBase {

    @Test
    public void routeAndStopOfRunningTrip() {
        trips("school.driver", "School@123", "Afternoon drop");
        tap(row(frag(main, ScheduledTripsFragment.class).requireView(), R.id.rvCompleted, "Afternoon drop"), R.id.viewTripType);
        // Route info opens on the all-students page, so its fragment is already shown.
        NewRouteInfoActivity route = open(NewRouteInfoActivity.class).get();
        // Of the trip's 4 students 1 is on board and 1 off board: 2 are not boarded
        waitText(frag(route, AllStudentFragment.class).requireView(), "Afternoon drop\n01:30 PM\nDrop Off\n2\nNot Boarded\n1\nOn Boarded\n1\nOff Boarded\n");

        // The second page holds StoppageFragment, with the status, count tiles and stop timeline.
        swipeTo(route.findViewById(android.R.id.content), R.id.viewPagerTrips, 1);
        View info = frag(route, StoppageFragment.class).requireView();
        waitText(info, "Afternoon drop\nIn Progress\nDrop Off\n");
        // Each tile shows its number before its label: 1 on board, 1 off board, 0 on leave.
        assertTrue(texts(info), texts(info).contains("01:30 PM\n1\nOn Board\n1\nOff Board\n0\nOn Leave\n"));
        // A stop already passed shows both its expected and its actual arrival time.
        assertTrue(texts(row(info, R.id.rvTrack, "Green Park Gate")).contains("ETA : 01:50 PM\nATA : 01:52 PM"));

        tap(row(info, R.id.rvTrack, "Palm Residence"), R.id.cardView);
        // The controller is kept so the test can stop and later restart this activity.
        ActivityController<StudentBoardingDetailsActivity> stopScreen = open(StudentBoardingDetailsActivity.class);
        View students = stopScreen.get().findViewById(android.R.id.content);
        waitText(students, "Lina Karim");
        // Each number precedes its label: this stop has one student not boarded and none off
        // boarded.
        assertTrue(texts(students), texts(students).contains("Stop Point 2\nPalm Residence\nDrop Off\n1\nNot Boarded\n0\nOff Boarded\n"));

        // Back on the stop after a while in the background, it shows what changed meanwhile
        stopScreen.pause().stop();
        // The edit is made while holding the store's own lock, so code that takes the same lock
        // does not see a half-updated student.
        synchronized (stub.store()) {
            for (JsonElement e : stub.store().table("trips").get(RUNNING).getAsJsonArray("Students")) {
                JsonObject lina = e.getAsJsonObject();
                if (LINA.equals(lina.get("StudentID").getAsString())) {
                    // Gives Lina a bus-in and a bus-out record with actual stops and times, and
                    // BoardedStatus 2, so the stop should now count her as off boarded.
                    lina.getAsJsonObject("BusInDetail").addProperty("ActualPoiID", "60000000-0000-4000-8000-000000000009");
                    lina.getAsJsonObject("BusInDetail").addProperty("ActualTime", "13:32:15");
                    lina.getAsJsonObject("BusOutDetail").addProperty("ActualPoiID", "60000000-0000-4000-8000-000000000002");
                    lina.getAsJsonObject("BusOutDetail").addProperty("ActualTime", "13:58:00");
                    lina.addProperty("BoardedStatus", 2);
                }
            }
        }
        stopScreen.restart().resume();
        // After restart the stop's off-boarded count reads 1.
        waitText(students, "Not Boarded\n1\nOff Boarded\n");

        // The On Board tile opens the trip's students on the in-bus tab
        tap(info, R.id.llOnBoard);
        StudentByTripActivity inBus = open(StudentByTripActivity.class).get();
        waitText(inBus.findViewById(android.R.id.content), "In Bus [1]");
        // Tab index 1 is the In Bus tab, and its title carries the count in brackets.
        assertEquals(1, ((TabLayout) inBus.findViewById(R.id.tabLayout)).getSelectedTabPosition());
    }
}
