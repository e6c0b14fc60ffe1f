package com.oblavia.driverapp.enums;

import android.content.Context;

import com.oblavia.driverapp.R;

/**
 * Status of a trip as the server sends it in TripStatus. The values are ordered: every status
 * before completion is below Completed, so the trip lists split on "status < Completed".
 */
public class TripStatusEnum {
    /**
     * Any new status before completion must stay below Completed (3), or it falls into the
     * completed list.
     */
    public static final int Scheduled = 1;
    public static final int Running = 2;
    public static final int Completed = 3;
    public static final int Cancelled = 4;

    /**
     * Display text of a trip status; an unknown value gives an empty string.
     */
    public static String getTripStatusKey(int status, Context context) {
        // The context supplies the localized string resources for each status.
        switch (status) {
            case Scheduled:
                return context.getString(R.string.scheduled);
            case Running:
                return context.getString(R.string.inprogress);
            case Completed:
                return context.getString(R.string.completed);
            case Cancelled:
                return context.getString(R.string.cancelled);
            default:
                return "";
        }
    }
}
