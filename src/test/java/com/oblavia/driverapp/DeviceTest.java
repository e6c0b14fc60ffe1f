/*
 * Drives three device paths of the school driver under Robolectric: a simulated GPS fix reaching
 * the background service, the vehicle screen with its image viewer and the broadcast list, and an
 * NFC tag scan that marks a student on board. Each test signs in through the base helpers, then
 * checks both the screens and what the stub server's store received, so the store is the state the
 * app's requests and the assertions share.
 */
package com.oblavia.driverapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblavia.driverapp.broadcast.BroadcastActivity;
import com.oblavia.driverapp.main.MainActivity;
import com.oblavia.driverapp.managers.SettingManager;
import com.oblavia.driverapp.services.BackgroundService;
import com.oblavia.driverapp.tripView.trips.fragments.TripsFragment;
import com.oblavia.driverapp.vehicle.VehicleDetailsFragment;
import com.oblavia.driverapp.viewImage.ViewImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Background location, vehicle screen with image viewer and broadcasts, NFC tag to the running trip. */
public class DeviceTest extends AppTestBase {

    @Test
    public void backgroundServiceKeepsAndPostsPositions() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before signIn so location access is already allowed when sign-in starts the
        // service.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        signIn("school.driver", "School@123");
        // Robolectric only records the started service, so the recorded intent is used to build
        // and start it by hand, with flags 0 and start id 1.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BackgroundService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(BackgroundService.class, started).create().startCommand(0, 1);
        // Runs what the service posted to the main looper during create and start before the fix
        // is fed in.
        shadowOf(Looper.getMainLooper()).idle();

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(25.1972);
        fix.setLongitude(55.2744);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Polls until the stub's gpsPositions table holds a row, that is until the service has
        // sent the fix.
        waitFor("position posted", () -> !stub.store().table("gpsPositions").isEmpty());
        // The fix is also kept in settings as latitude and longitude joined by a comma: 25.1972
        // and 55.2744 give "25.1972,55.2744".
        assertEquals("25.1972,55.2744", SettingManager.getLatLong(app));
        JsonObject posted = stub.store().table("gpsPositions").values().iterator().next();
        assertEquals(25.1972, posted.get("Latitude").getAsDouble(), 1e-6);
        assertEquals(55.2744, posted.get("Longitude").getAsDouble(), 1e-6);
        // The posted row must carry this vehicle id, tying the position to the signed-in driver's
        // vehicle.
        assertEquals("20000000-0000-4000-8000-000000000001", posted.get("VehicleID").getAsString());
    }

    @Test
    public void vehicleScreenImageViewerAndBroadcasts() {
        MainActivity main = signIn("school.driver", "School@123");
        MainShellTest.drawerItem(main, R.id.menu_vehicles);
        VehicleDetailsFragment vehicle = (VehicleDetailsFragment) MainShellTest.shown(main);
        waitFor("vehicle details", () -> texts(vehicle.getView()).contains("DXB 4521"));
        String shown = texts(vehicle.getView());
        assertTrue(shown, shown.contains("Toyota Coaster") && shown.contains("School buses"));

        // Tapping the card must start ViewImageActivity in image-only mode; launch builds it from
        // the captured intent, and its image view must then hold a drawable.
        vehicle.getView().findViewById(R.id.cardView).performClick();
        Intent viewer = nextStarted(ViewImageActivity.class);
        assertTrue(viewer.getBooleanExtra("isOnlyImage", false));
        ViewImageActivity image = launch(ViewImageActivity.class, viewer);
        assertNotNull(((ImageView) image.findViewById(R.id.ivImage)).getDrawable());

        shadowOf(main).clickMenuItem(R.id.menuBroadcast);
        BroadcastActivity broadcasts = launch(BroadcastActivity.class, nextStarted(BroadcastActivity.class));
        RecyclerView rows = broadcasts.findViewById(R.id.rvBroadcast);
        // Waits for an adapter and laid-out rows; the list must then show the school closure and
        // leave the route change out.
        waitFor("broadcasts", () -> rows.getAdapter() != null && rows.getChildCount() > 0);
        String items = texts(rows);
        assertTrue(items, items.contains("School closed on Friday") && !items.contains("Route changed"));
    }

    @Test
    public void nfcTagBoardsStudentOnRunningTrip() {
        Application app = RuntimeEnvironment.getApplication();
        // Reading is switched on in settings, the device reports NFC and the adapter is enabled,
        // all before sign-in starts the main activity.
        SettingManager.setNfcReadEnabled(app, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        MainActivity main = signIn("school.driver", "School@123");
        waitFor("trips", () -> MainShellTest.shown(main) instanceof TripsFragment
                && texts(main.getWindow().getDecorView()).contains("Afternoon drop"));

        // A mock tag carrying a fixed id and no technologies or extras.
        Tag tag = Tag.createMockTag(new byte[]{0x04, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3, (byte) 0xE5}, new int[0], new Bundle[0], 0L);
        Intent scan = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
        // Delivers the scan to the running activity through onNewIntent, as a foreground tag
        // dispatch would.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, scan);
        waitToast("Lina Karim swiped: on-boarded.");
        // The stored trip's student whose id ends in 0002 must now have BoardedStatus 1.
        JsonObject trip = stub.store().table("trips").get("50000000-0000-4000-8000-000000000002");
        for (JsonElement e : trip.getAsJsonArray("Students")) {
            if (e.getAsJsonObject().get("StudentID").getAsString().endsWith("0002")) {
                assertEquals(1, e.getAsJsonObject().get("BoardedStatus").getAsInt());
            }
        }
    }
}
