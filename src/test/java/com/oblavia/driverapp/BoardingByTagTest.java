package com.oblavia.driverapp;

import static org.junit.Assert.assertEquals;

import com.oblavia.driverapp.tripView.stoppages.NewRouteInfoActivity;
import com.oblavia.driverapp.tripView.stoppages.StoppageDetailsActivity;
import com.oblavia.driverapp.tripView.tripComplete.StudentBoardingDetailsActivity;
import com.oblavia.driverapp.tripView.trips.fragments.scheduled.ScheduledTripsFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Boarding by NFC tag: refused on a trip not started; on the running trip a tag boards its student
 * (Lina's tag is stored in upper case), a second read within the blocking window is ignored, an unknown
 * tag is refused by the server, a student on the bus is dropped; the track details hand a tag to the trip's students.
 */
public class BoardingByTagTest extends TripTestBase {

    @Test
    public void tagsOnRouteAndTrackScreens() {
        nfcOn();
        position("25.2101,55.2811", "Al Noor Street, Dubai");
        trips("school.driver", "School@123", "Activity club pickup");
        tap(row(frag(main, ScheduledTripsFragment.class).requireView(), R.id.rvCompleted, "Activity club pickup"), R.id.viewTripType);
        ActivityController<NewRouteInfoActivity> notStarted = open(NewRouteInfoActivity.class);
        // Refused on the device, since it is read at once with no wait.
        scan(notStarted, "04A1B2C3D4");
        assertEquals("The trip is not running, please start the trip", lastToast());

        tap(row(frag(main, ScheduledTripsFragment.class).requireView(), R.id.rvCompleted, "Afternoon drop"), R.id.viewTripType);
        ActivityController<NewRouteInfoActivity> route = open(NewRouteInfoActivity.class);
        scan(route, "04A1B2C3E5");
        waitFor("Lina on board", () -> boarded(RUNNING, LINA) == 1);
        waitToast("Lina Karim is on-boarded");
        // A second read within the blocking window is refused on the device with no wait, and the
        // student's status stays the same.
        scan(route, "04A1B2C3E5");
        assertEquals("Lina Karim was punched just now, please wait", lastToast());
        // An unknown tag is refused by the server, so its toast is awaited.
        scan(route, "0A0B0C0D");
        waitToast("Tag 0A0B0C0D does not belong to any student of this trip.");
        assertEquals(1, boarded(RUNNING, LINA));
        // A student on the bus is dropped by his tag
        scan(route, "04A1B2C3D4");
        waitFor("Ali off board", () -> boarded(RUNNING, ALI) == 2);
        assertEquals("60000000-0000-4000-8000-000000000001", booking(RUNNING, ALI).getAsJsonObject("BusOutDetail").get("ActualPoiID").getAsString());
        // showedToast checks every toast shown, so it passes even if a later toast became the
        // latest.
        waitFor("off-board note", () -> ShadowToast.showedToast("Ali Hassan is off-boarded"));

        // The schedule card opens the track details instead of the route screen.
        tap(row(frag(main, ScheduledTripsFragment.class).requireView(), R.id.rvCompleted, "Afternoon drop"), R.id.cardViewSchedule);
        ActivityController<StoppageDetailsActivity> track = open(StoppageDetailsActivity.class);
        scan(track, "04A1B2C3E5");
        // Asserts that the tag read on the track screen opened the boarding details screen.
        open(StudentBoardingDetailsActivity.class);
        waitFor("Lina off board", () -> boarded(RUNNING, LINA) == 2);
        // The off-board stop recorded here differs from Ali's earlier one.
        assertEquals("60000000-0000-4000-8000-000000000002", booking(RUNNING, LINA).getAsJsonObject("BusOutDetail").get("ActualPoiID").getAsString());
    }
}
