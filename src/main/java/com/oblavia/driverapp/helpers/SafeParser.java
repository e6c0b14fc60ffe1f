/*
 * Null-tolerant helpers that turn strings, Editable text and numbers into safe defaults or
 * formatted values. The number parsers still throw NumberFormatException on non-numeric text.
 */
package com.oblavia.driverapp.helpers;

import android.text.Editable;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class SafeParser {
    public static String parseString(String str) {

        // Null and "" both become "".
        return str == null || TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * Returns returnValue for null or empty input and the input itself otherwise.
     */
    public static String parseString(String str, String returnValue) {
        return str == null || TextUtils.isEmpty(str) ? returnValue : str.length() > 0 ? str : returnValue;
    }

    public static String parseStringWithHifen(String str) {
        return str == null || TextUtils.isEmpty(str) ? "-" : str;
    }


    public static String parseAsBlankString(String text) {
        return text != null && !TextUtils.isEmpty(text) ? text : "";
    }

    public static String parseEditable(Editable editable) {
        return editable != null && !TextUtils.isEmpty(editable) ? editable.toString() : "";
    }

    public static String parseDouble(double price) {
        // Always two decimals with an optional integer part, in the default locale: 1234.5 gives
        // "1234.50", and 0.5 gives ".50".
        DecimalFormat decimalFormat = new DecimalFormat("##.00");
        return decimalFormat.format(price);
    }

    public static double parseEditableDouble(Editable editable) {
        // Empty or null gives 0; other text is parsed, then rounded to two decimals by
        // convertToDouble.
        return editable != null && !TextUtils.isEmpty(editable) ? convertToDouble(Double.parseDouble(editable.toString())) : 0d;
    }

    private static double convertToDouble(double dbl) {
        // US symbols keep the decimal point a dot, so Double.parseDouble can read the result back:
        // 3.14159 gives "3.14" and then 3.14.
        DecimalFormat decimalFormat = new DecimalFormat("##.00", new DecimalFormatSymbols(Locale.US));
        return Double.parseDouble(decimalFormat.format(dbl));
    }


    public static int getInt(double v) {
        // Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2.
        return (int) Math.round(v);
    }

    public static int parseEditableInteger(Editable editable) {
        // Empty or null gives 0; text such as "1.5" throws because Integer.parseInt accepts only
        // whole numbers.
        return editable != null && !TextUtils.isEmpty(editable) ? Integer.parseInt(editable.toString()) : 0;
    }

    public static int getDoubleToInt(double value) {
        // DecimalFormat rounds half to even, so 2.5 gives 2 and 3.5 gives 4; results outside the
        // int range throw.
        DecimalFormat decimalFormat = new DecimalFormat("#");
        return Integer.parseInt(decimalFormat.format(value));
    }

    public static String parseDouble(double price, String format) {
        DecimalFormat decimalFormat = new DecimalFormat(format);
        return decimalFormat.format(price);
    }

    public static String parseDate(String date, String retString) {
        // Any string containing "0001" anywhere is replaced by retString, as is null.
        if (date != null && !date.contains("0001")) {
            return date;
        } else {
            return retString;
        }
    }
}
