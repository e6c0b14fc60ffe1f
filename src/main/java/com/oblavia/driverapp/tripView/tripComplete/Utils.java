package com.oblavia.driverapp.tripView.tripComplete;

import android.app.Activity;
import android.content.Context;

import com.oblavia.driverapp.map_utils.MapUtils;
import com.oblavia.driverapp.utils.Utility;

/**
 * The trip screens' and sign-out's names for helpers that live in MapUtils and Utility.
 */
public class Utils {

    /**
     * Each method only hands its arguments to the same-named MapUtils or Utility method, so its
     * behaviour is exactly theirs.
     */
    public static void setRequestingLocationUpdates(Context context, boolean requestingLocationUpdates) {
        MapUtils.setRequestingLocationUpdates(context, requestingLocationUpdates);
    }

    public static void showNfcSettingsDialog(Activity activity) {
        Utility.showNfcSettingsDialog(activity);
    }

    public static String bytesToHex(byte[] bytes) {
        return Utility.bytesToHex(bytes);
    }
}
