package com.oblavia.driverapp.map_utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class MapUtils {

    /**
     * The one flag that says whether the location service should post positions. Sign-in and the
     * GPS prompt set it, sign-out clears it; tripView.tripComplete.Utils writes the same flag.
     */
    public static void setRequestingLocationUpdates(Context context, boolean requestingLocationUpdates) {
        // The same file and key as requestingLocationUpdates; rename both together.
        SharedPreferences.Editor editor = context.getSharedPreferences("LocationUpdates", Context.MODE_PRIVATE).edit();
        editor.putBoolean("RequestingLocationUpdates", requestingLocationUpdates);
        editor.apply();
    }

    public static boolean requestingLocationUpdates(Context context) {
        // False until something sets it, so no positions are posted before sign-in.
        return context.getSharedPreferences("LocationUpdates", Context.MODE_PRIVATE)
                .getBoolean("RequestingLocationUpdates", false);
    }

    /**
     * Opens a maps directions URL (Google Maps, or whatever handles it) for the driver.
     */
    public static void setMapIntent(Activity activity, String url) {
        // Throws ActivityNotFoundException when no installed app handles the URL.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
