/*
 * Shared app settings: the API base URL, many SimpleDateFormat patterns, location timing values
 * and a few public static non-final fields. Any class can reassign those fields, so they act as
 * global mutable state. getTemperatureSensorName passes through a non-empty name and otherwise
 * returns null.
 */
package com.oblavia.driverapp.helpers;

public class Constants {
    public static final String BASE_URL = "https://driverapi.example/";

    public static final int CAMERA_ZOOM = 16;
    /**
     * Non-final and public, so any code can reassign it for the whole process.
     */
    public static String CLIENTID="";
    public static String DD_MMM_YY_HH_MM = "dd MMM yy HH:mm";
    public static String DD_MMM_YY_HH_MM_A = "dd MMM yy hh:mm a";

    public static final String YYYY_MM_DD_T_HH_MM_SS = "yyyy-MM-dd'T'HH:mm:ss";

    public static final String YYYY_MM_DDTHH_MM_SS = "yyyy-MM-ddTHH:mm:ss";

    public static final String HH_MM_SS = "HH:mm:ss";

    public static String YYYMMDD_HHMMSS = "yyyy-MM-dd HH:mm:ss";

    public static final String YYYY_MM_DD_HH_MM_SS1 = "yyyy-MM-dd'T'HH:mm:ss";

    public static final String YYYY_MM_DD_HH_MM_SS1Z = "yyyy-MM-dd'T'HH:mm:ssZ";

    public static final String YYYY_MM_DD_T_HH_MM_SSZ = "yyyy-MM-dd'T'HH:mm:ssZ";

    public static final String YYYY_MM_DD_T_HH_MM_SSSX = "yyyy-MM-dd'T'HH:mm:ss.SSSX";

    /**
     * Non-final, unlike the matching MM_DD_YYYY_HH_MM_SS below; IssueVehicleEditViewModel reads
     * this one for issue timestamps, so reassigning it changes their format.
     */
    public static String MM_DD_YYYY_HHMMSS = "MM/dd/yyyy HH:mm:ss";

    public static final String MMM_DD_YYYY = "MMM dd, yyyy";

    public static final String DD_MMM_YYYYHHSSA = "dd MMM yyyy hh:mm a";

    public static final String MM_DD_YYYY_HH_MM_SS1 = "MM/dd/yyyy'T'HH:mm:ss";

    public static final String MM_DD_YYYY_HH_MM_SS = "MM/dd/yyyy HH:mm:ss";


    public static final String HH_MM = "HH:mm";

    public static final String HH_MM_A = "hh:mm a";

    public static final String MM_DD_YYYY_HH_MM_A = "MM/dd/yyyy hh:mm a";
 public static final String DD_MM_YYYY = "dd/MMM/yyyy";

    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    /**
     * The leading space lets this be appended directly to a yyyy-MM-dd string to make the end of a
     * day.
     */
    public static final String endTime = " 23:59:59";

    /**
     * The start-of-day counterpart of endTime, also starting with a space.
     */
    public static final String startTime = " 00:00:00";

    public static final String YYYY_MM_DD = "yyyy-MM-dd";

    public static final String MMM_dd_yyyy = "MMM dd, yyyy";

    public static final String EMPTY_GUID = "00000000-0000-0000-0000-000000000000";

    public static final String MM_DD_YYYY = "MM/dd/yyyy";

    public static final String PACKAGE_NAME_ = "com.google.android.gms.location.sample.locationupdatesforegroundservice";

    public static final String MMM_yyyy = "MMM yyyy";

    public static final String DD_MMMM_HH_MM_A = "dd MMMM, hh:mm a";

    public static final String EEE_DD_MMM_YYYY = "EEEE, dd MMM yyyy";

    public static final String DD_MMM_YYYY = "dd MMM yyyy";

    public static final String DD_MMM_YY = "dd MMM yy";

    public static final String DD_MMM = "dd MMM";

    public static final int LOCATION_INTERVAL = 15000;

    public static final int FASTEST_LOCATION_INTERVAL = 10000;

    /**
     * Non-final, so its value can be changed at runtime for every reader.
     */
    public static int DELAY_TIME = 60000;

    /**
     * Process-wide mutable flags and values with no synchronisation; any class can read or write
     * them.
     */
    public static boolean tripStatus;

    public static int TelematicsMode = 0;

    public static String sdate=null;

    /**
     * The index parameter is ignored; an empty or null name gives null.
     */
    public static String getTemperatureSensorName(String s, int index) {
       if(s!=null && s.length()>0) return s;
       return null;
    }
}
