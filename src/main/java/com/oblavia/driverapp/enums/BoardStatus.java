package com.oblavia.driverapp.enums;

/**
 * Boarding status of a student on a trip, as the server sends it in BoardedStatus. The values are
 * also the tab positions of the student lists (0 all / not boarded, 1 in bus, 2 off board).
 */
public class BoardStatus {
    /**
     * Keep these values and their order: they are also the tab positions of the student lists.
     */
    public static final int NotBoarded = 0;
    public static final int OnBoarded = 1;
    public static final int OffBoarded = 2;

    /**
     * Plain label of a boarding status; an unknown value gives an empty string.
     */
    public static String getBoardingStatus(int status) {
        // The labels are fixed English text rather than string resources, so they are not
        // translated.
        switch (status) {
            case NotBoarded:
                return "Not Boarded";
            case OnBoarded:
                return "On Boarded";
            case OffBoarded:
                return "Off Boarded";
            default:
                return "";
        }
    }
}
