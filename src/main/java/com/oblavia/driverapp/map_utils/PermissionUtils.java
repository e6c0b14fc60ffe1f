package com.oblavia.driverapp.map_utils;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils {

    /**
     * Asks for one runtime permission; the answer arrives in the activity's
     * onRequestPermissionsResult. Background location is granted only together with, or after,
     * fine location, so fine location is asked in the same request when it is missing.
     * finishActivity: the caller's explanation dialog, not this request, decides whether the
     * activity closes on refusal, so it is not acted on here.
     */
    public static void requestPermission(AppCompatActivity activity, int requestId, String permission, boolean finishActivity) {
        String[] permissions = {permission};
        if (Manifest.permission.ACCESS_BACKGROUND_LOCATION.equals(permission)
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Fine location comes first. Both results arrive together under requestId, so the
            // results array then has two entries.
            permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, permission};
        }
        ActivityCompat.requestPermissions(activity, permissions, requestId);
    }
}
