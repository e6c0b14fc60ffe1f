/*
 * Keeps small pieces of driver-app state in separate private preferences files, each read and
 * written through a static getter and setter pair: duty and NFC switches, the live-tracking
 * switch, the last location with the time it was saved, an address, and RFID details stored as
 * JSON. Saving a location also stamps the current time, which getTimestamp returns and getTimeDiff
 * can turn into an age in seconds. Setters use apply, so writes reach disk asynchronously.
 */
package com.oblavia.driverapp.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblavia.driverapp.model.RFIDClass;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SettingManager {
    public static boolean isOnOffDutyEnable(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("OnOffDuty", Context.MODE_PRIVATE);
        // Defaults to false until setOnOffDutyEnable has stored a value.
        return sharedPreferences.getBoolean("OnOff", false);
    }

    public static void setOnOffDutyEnable(Context context, boolean status) {
        SharedPreferences.Editor editor = context.getSharedPreferences("OnOffDuty", Context.MODE_PRIVATE).edit();
        editor.putBoolean("OnOff", status);
        editor.apply();
    }

    public static boolean isNfcReadEnabled(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("NfcRead", Context.MODE_PRIVATE);
        // Off by default, like the duty switch.
        return sharedPreferences.getBoolean("NfcCard", false);
    }

    public static void setNfcReadEnabled(Context context, boolean status) {
        SharedPreferences.Editor editor = context.getSharedPreferences("NfcRead", Context.MODE_PRIVATE).edit();
        editor.putBoolean("NfcCard", status);
        editor.apply();
    }

    /**
     * Live tracking is on until it is switched off (settings, or a forced sign-out).
     */
    public static boolean isLiveTrackingEnabled(Context context) {
        // Unlike the other switches the default here is true, so a fresh install reports tracking
        // as on.
        return context.getSharedPreferences("LiveTracking", Context.MODE_PRIVATE).getBoolean("LiveLocation", true);
    }

    public static void setLiveTrackingEnabled(Context context, boolean status) {
        SharedPreferences.Editor editor = context.getSharedPreferences("LiveTracking", Context.MODE_PRIVATE).edit();
        editor.putBoolean("LiveLocation", status);
        editor.apply();
    }

    public static String getLatLong(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences("SavedLatLong", Context.MODE_PRIVATE);
        // Returns the placeholder "00.00,00.00" until setLatLong has stored a position.
        return sp.getString("LatLong", "00.00,00.00");
    }

    public static void setLatLong(Context ctx, String latlong) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("SavedLatLong", Context.MODE_PRIVATE).edit();
        editor.putString("LatLong", latlong);
        editor.apply();
        // The stamp uses the default locale and the same pattern getTimeDiff parses, so the two
        // must stay in step.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SharedPreferences.Editor editortime = ctx.getSharedPreferences("LocationTime", Context.MODE_PRIVATE).edit();
        editortime.putString("LocationTime", format.format(new Date()));
        editortime.apply();
    }

    public static String getTimestamp(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences("LocationTime", Context.MODE_PRIVATE);
        // Empty until a location has been saved; passing that empty string to getTimeDiff yields
        // 0.
        return sp.getString("LocationTime", "");
    }

    // Returns the number of seconds elapsed since the given timestamp.
    public static Integer getTimeDiff(Context context, String stime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatting now and parsing it back drops milliseconds, so both times are compared at
        // whole-second precision.
        String currentdatetime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        Date currenttime, lastime;
        int seconds = 0;
        try {
            currenttime = dateFormat.parse(currentdatetime);
            lastime = dateFormat.parse(stime);

            long diff = currenttime.getTime() - lastime.getTime();
            // Example: a stamp saved at 10:00:00 and read at 10:01:30 gives 90000 ms, hence 90; a
            // stamp in the future gives a negative count.
            seconds = (int) (diff / 1000);

        } catch (ParseException e) {
            // An unparseable stamp, such as the empty default, leaves seconds at 0.
            e.printStackTrace();
        }
        return seconds;
    }

    public static String getAddress(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences("SavedAddress", Context.MODE_PRIVATE);
        return sp.getString("Address", "");
    }

    public static void setAddress(Context ctx, String address) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("SavedAddress", Context.MODE_PRIVATE).edit();
        editor.putString("Address", address);
        editor.apply();
    }

    public static RFIDClass getRFIDDetails(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("RFIDClass", Context.MODE_PRIVATE);
        // A null default, unlike the empty-string defaults elsewhere, lets the method tell that
        // RFID details were never saved and return null.
        String jsonString = preferences.getString("RFID", null);
        Type type = new TypeToken<RFIDClass>() {
        }.getType();
        if (jsonString != null) {
            Gson gson = new Gson();
            return gson.fromJson(jsonString, type);
        } else {
            return null;
        }
    }

    public static void setRFIDDetails(Context context, RFIDClass rfidClass) {
        SharedPreferences.Editor editor = context.getSharedPreferences("RFIDClass", Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        editor.putString("RFID", gson.toJson(rfidClass));
        editor.apply();
    }
}
