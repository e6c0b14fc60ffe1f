/*
 * Formats the current moment with a caller-supplied pattern.
 */
package com.oblavia.driverapp.helpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeHelper {



    public static String getCurrentTimeStamp(String pattern) {
        // Uses the device default locale, so month names and digits follow the phone's settings,
        // and a new formatter is created on each call.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        return dateFormat.format(new Date()); // Find todays date
    }
}
