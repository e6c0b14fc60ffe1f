/*
 * Callers pass a context and a callback and get at most one answer through it: coordinates from
 * the first fix, or null when no provider can be used. requestSingleUpdate picks a provider,
 * registers a one-shot anonymous listener on the main looper, and turns the framework Location
 * into the small GPSCoordinates value.
 */
package com.oblavia.driverapp.map_utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * Asks the framework LocationManager for one position fix and hands it to the callback on the
 * main thread: GPS when it is on, else the network provider. The callback gets null when no
 * provider is on or location permission is missing.
 */
public class SingleShotLocationProvider {

    public interface LocationCallback {
        void onNewLocationAvailable(GPSCoordinates location);
    }

    /**
     * Immutable latitude and longitude pair in degrees, copied from the Location that the fix
     * delivers.
     */
    public static class GPSCoordinates {
        public final double latitude;
        public final double longitude;

        public GPSCoordinates(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    /**
     * provider is set only inside the locationManager null check, so a non-null provider also
     * means locationManager is non-null when the request is made.
     */
    public static void requestSingleUpdate(Context context, final LocationCallback callback) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = null;
        if (locationManager != null) {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            }
        }
        // Covers both a missing LocationManager and both providers being off; here the callback
        // runs at once on the caller's thread, not on the main looper.
        if (provider == null) {
            callback.onNewLocationAvailable(null);
            return;
        }
        // requestSingleUpdate throws SecurityException when location permission is not granted,
        // and that is reported the same way as no provider.
        try {
            locationManager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    callback.onNewLocationAvailable(new GPSCoordinates(location.getLatitude(), location.getLongitude()));
                }

                // Status and provider changes are ignored; only the single fix matters.
                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            callback.onNewLocationAvailable(null);
        }
    }
}
