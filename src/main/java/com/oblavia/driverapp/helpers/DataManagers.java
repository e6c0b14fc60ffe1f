/*
 * Turns numeric codes from model objects into display strings or color resource IDs, and mutes or
 * unmutes device sound streams. Issue level and inspection status read localized strings from a
 * Context and return "NA" without one. Fuel type names come from a static map built on first use
 * and then reused.
 */
package com.oblavia.driverapp.helpers;

import android.content.Context;
import android.media.AudioManager;

import com.oblavia.driverapp.R;

import java.util.TreeMap;

public class DataManagers {
    /**
     * Holds only the fuel-type map, filled on the first getFuelLevel call.
     */
    private static java.util.TreeMap<Integer, String> map;

    /**
     * 1 gives medium and 2 gives high; every other value, including 0 and negatives, falls through
     * to low.
     */
    public static String getIssueLevel(int level, Context context) {
        if (context != null) {
            switch (level) {
                case 1:
                    return context.getString(R.string.medium_level);
                case 2:
                    return context.getString(R.string.high);

            }
            return context.getString(R.string.low);
        }
        return "NA";
    }

    private static java.util.TreeMap<Integer, String> subscriptionType() {
        java.util.TreeMap<Integer, String> map = new java.util.TreeMap<>();
        map.put(0, "None");
        map.put(1, "Lite");
        map.put(2, "Pro");
        map.put(3, "SchoolPro");
        map.put(4, "Premium");
        map.put(5, "SchoolLite");
        map.put(6, "SchoolPremium");
        map.put(7, "FMSLite");
        map.put(8, "FMSPro");
        map.put(9, "FMSPremium");
        map.put(10, "DeliveryLite");
        map.put(11, "DeliveryPro");
        map.put(12, "DeliveryPremium");
        return map;
    }

    private static java.util.TreeMap<Integer, String> fuelLevel() {
        map = new java.util.TreeMap<>();
        map.put(0, "Petrol");
        map.put(1, "Diesel");
        map.put(2, "CNG");
        map.put(3, "Gas");
        map.put(4, "SpecialGasoline");
        map.put(5, "PremiumGasoline");
        return map;
    }

    /**
     * Looks up the cached map; a code outside 0 to 5, such as 6, returns null.
     */
    public static String getFuelLevel(int fuelType) {
        if (map == null) {
            fuelLevel();
        }
        return map.get(fuelType);
    }


    /**
     * 1 gives safe with issue, 2 gives not safe, and any other value gives safe.
     */
    public static String getInspectionFinalStatus(int status, Context context) {
        if (context != null) {
            switch (status) {
                case 1:
                    return context.getString(R.string.safe_with_issue);
                case 2:
                    return context.getString(R.string.not_safe);
            }
            return context.getString(R.string.safe);
        }
        return "NA";
    }



    /**
     * true mutes the notification, system and ring streams, and false unmutes them; any exception
     * is printed and swallowed.
     */
    public static void enableDisableSound(Context context, boolean flag) {
        try {
            AudioManager interactionAudio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (interactionAudio != null) {
                interactionAudio.setStreamMute(AudioManager.STREAM_NOTIFICATION, flag);
                interactionAudio.setStreamMute(AudioManager.STREAM_SYSTEM, flag);
                interactionAudio.setStreamMute(AudioManager.STREAM_RING, flag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a color resource ID, not a color value: 1 gives blue, 2 gives red, anything else
     * gives green.
     */
    public static int getIssueStatusColor(int issuePriority) {
        switch (issuePriority) {
            case 1:
                return R.color.blue;
            case 2:
                return R.color.red;
            default:
                return R.color.green;
        }
    }

    /**
     * 2 gives green, 3 gives yellow, 4 gives red, and other statuses get the app's primary color.
     */
    public static int getTaskStatusColor(int taskStatus) {
        switch (taskStatus) {
            case 2:
                return R.color.green;
            case 3:
                return R.color.yellow;
            case 4:
                return R.color.red;
            default:
                return R.color.colorPrimary;
        }
    }
}
