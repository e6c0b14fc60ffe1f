/*
 * Drives NavigationActivity for the running "Afternoon drop" trip, reached from the route info
 * toolbar. It first checks the toast shown when there is no location fix. With a simulated GPS fix
 * and three stops ticked, it checks the Google Maps directions link handed to the maps app. It
 * then opens the same screen from the track details and checks which trip the intent carries.
 */
package com.oblavia.driverapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.oblavia.driverapp.model.TripModel;
import com.oblavia.driverapp.tripView.navigate.NavigationActivity;
import com.oblavia.driverapp.tripView.stoppages.NewRouteInfoActivity;
import com.oblavia.driverapp.tripView.stoppages.StoppageDetailsActivity;
import com.oblavia.driverapp.tripView.trips.fragments.scheduled.ScheduledTripsFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Navigation through the ticked stops of the running trip, handed to the maps app; also from the track details. */
public class NavigateStopsTest extends TripTestBase {

    @Test
    public void navigateTickedStops() {
        // Without the fine location permission the activity cannot read the location manager, and
        // the fix simulated later would not reach it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        trips("school.driver", "School@123", "Afternoon drop");
        // Tapping the trip-type view of the row opens the route info screen.
        tap(row(frag(main, ScheduledTripsFragment.class).requireView(), R.id.rvCompleted, "Afternoon drop"), R.id.viewTripType);
        NewRouteInfoActivity route = open(NewRouteInfoActivity.class).get();
        // The navigate item is used after moving to the pager's second page.
        swipeTo(route.findViewById(android.R.id.content), R.id.viewPagerTrips, 1);
        ((Toolbar) route.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menuNavigate).getActionView().performClick();
        NavigationActivity navigation = open(NavigationActivity.class).get();

        navigation.findViewById(R.id.btnNavigate).performClick();
        // Before any fix exists, pressing navigate only shows this toast.
        assertEquals("Cannot fetch the current location", lastToast());
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.2301);
        here.setLongitude(55.3002);
        shadowOf((LocationManager) navigation.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // Idling delivers the simulated fix to the activity's location listener before stops are
        // ticked.
        idle();

        View stops = navigation.findViewById(android.R.id.content);
        // Each stop is ticked through its row's checkbox; unticked stops are left out of the
        // route.
        for (String stop : new String[]{"Sunrise School", "Palm Residence", "Al Noor Street"}) tap(row(stops, R.id.recyclerView, stop), R.id.checkBox);
        navigation.findViewById(R.id.btnNavigate).performClick();
        Intent maps = sent(Intent.ACTION_VIEW);
        // The exact link pins the origin, destination, waypoint and travel mode, so any change in
        // coordinate formatting or stop order fails here.
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=25.23,55.3&destination=25.21,55.281&waypoints=25.214,55.286&travelmode=driving", maps.getDataString());

        // The track details screen's navigate item opens the same screen for the trip
        tap(row(frag(main, ScheduledTripsFragment.class).requireView(), R.id.rvCompleted, "Afternoon drop"), R.id.cardViewSchedule);
        StoppageDetailsActivity track = open(StoppageDetailsActivity.class).get();
        ((Toolbar) track.findViewById(R.id.toolbarTrackDetails)).getMenu().findItem(R.id.menuNavigate).getActionView().performClick();
        // The trip reaches NavigationActivity as a parcelable TripModel extra under the key
        // "TripModel".
        assertEquals("Afternoon drop", ((TripModel) waitStarted(NavigationActivity.class).getParcelableExtra("TripModel")).getTripSchedule().getName());
    }
}
