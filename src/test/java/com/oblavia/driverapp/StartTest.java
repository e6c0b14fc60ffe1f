package com.oblavia.driverapp;

import static org.junit.Assert.assertTrue;

import com.oblavia.driverapp.main.MainActivity;
import com.oblavia.driverapp.tripView.trips.fragments.TripsFragment;

import org.junit.Test;

/** C1 start and C2 sign in: the launcher opens the login, a school driver lands on the trips screen. */
public class StartTest extends AppTestBase {

    @Test
    public void schoolDriverSignsInAndSeesTrips() {
        MainActivity main = signIn("school.driver", "School@123");
        waitFor("trips screen", () -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof TripsFragment);
        String shown = texts(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Scheduled (2)") && shown.contains("Activity club pickup"));
    }
}
