package com.oblavia.driverapp.enums;

import android.content.Context;

import com.oblavia.driverapp.R;

/**
 * Type of a trip schedule as the server sends it in TripType: 1 picks the students up, 2 drops
 * them off.
 */
public class TripTypeEnum {
    /**
     * These values must match the server's TripType.
     */
    public static final int PickUp = 1;
    public static final int DropOff = 2;

    /**
     * Display text of a trip type; an unknown value gives an empty string.
     */
    public static String getTripTypeLbl(int type, Context context) {
        // The context supplies the localized string resources.
        switch (type) {
            case PickUp:
                return context.getString(R.string.pick_up);
            case DropOff:
                return context.getString(R.string.drop_off);
            default:
                return "";
        }
    }
}
