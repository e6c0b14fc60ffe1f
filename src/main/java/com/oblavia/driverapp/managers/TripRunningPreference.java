/*
 * Records the current trip status as an int in the "RunningTrip" preferences file and reads it
 * back.
 */
package com.oblavia.driverapp.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.oblavia.driverapp.model.TripModel;

public class TripRunningPreference {

    public static void saveRunningTrip(Context ctx, int tripStatus, TripModel assignedTrip) {
        // Write failures are printed and swallowed, leaving callers unaware.
        try {
            SharedPreferences.Editor editor = ctx.getSharedPreferences("RunningTrip", Context.MODE_PRIVATE).edit();
            editor.putInt("Trip", tripStatus);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getRunningTrip(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences("RunningTrip", Context.MODE_PRIVATE);
        // Returns 0 when no status has been saved.
        return sp.getInt("Trip", 0);
    }
}
