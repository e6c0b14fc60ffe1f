/*
 * Sets a kept position with position(...) before signing in, then opens the security check dialog
 * of the completed "Morning pickup" trip. After confirming, it checks the Note and the
 * SecurityCheck position stored in the stub and the success toast. It also checks that the trip's
 * shield turns green and is no longer clickable.
 */
package com.oblavia.driverapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.oblavia.driverapp.tripView.trips.fragments.TripsFragment;
import com.oblavia.driverapp.tripView.trips.fragments.completed.CompletedTripsFragment;

import org.junit.Test;

/** The security check of a completed trip: the "bus is empty" declaration with the kept position. */
public class SecurityCheckTest extends TripTestBase {

    @Test
    public void declareBusEmpty() {
        // The position is kept before sign-in so the declaration can send these coordinates and
        // this place name.
        position("25.2301,55.3002", "Sunrise School, Dubai");
        TripsFragment trips = trips("school.driver", "School@123", "Completed (2)");
        swipeTo(trips.requireView(), R.id.viewPagerTrips, 1);
        View list = frag(main, CompletedTripsFragment.class).requireView();
        tap(row(list, R.id.rvCompleted, "Morning pickup"), R.id.ivSecurityCheck);
        Dialog check = dialog("Security");
        // The dialog shows the declaration text and the number of students still in the bus (1)
        // before Confirm.
        assertEquals("Security Check\nI hereby declare that all students are off-boarded and the bus is empty.\nStudents in the bus\n1\nConfirm\n",
                texts(check.getWindow().getDecorView()));
        check.findViewById(R.id.tvSubmit).performClick();
        waitFor("declared", () -> trip(COMPLETED).has("SecurityCheck"));
        JsonObject stored = trip(COMPLETED);
        assertTrue(stored.get("Note").getAsString(), stored.get("Note").getAsString().matches(DECLARED));
        JsonObject where = stored.getAsJsonObject("SecurityCheck");
        // Latitude and Longitude are joined as raw JsonElements, so they appear as stored numbers;
        // getAsString keeps quotes off the name.
        assertEquals("25.2301 55.3002 Sunrise School, Dubai", where.get("Latitude") + " " + where.get("Longitude") + " " + where.get("LocationName").getAsString());
        waitToast("Updated successfully");
        // The shield's drawable is identified through the shadow's source resource id, polled
        // because the list refreshes after the update.
        waitFor("green shield", () -> shadowOf(shield(list).getDrawable()).getCreatedFromResId() == R.drawable.ic_unprotected_green);
        assertFalse(shield(list).isClickable());
    }

    /**
     * Looks the row up again on each call, since the list may rebind or replace its row views
     * after the refresh.
     */
    private static ImageView shield(View list) {
        return row(list, R.id.rvCompleted, "Morning pickup").findViewById(R.id.ivSecurityCheck);
    }
}
