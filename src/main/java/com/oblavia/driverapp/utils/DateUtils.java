package com.oblavia.driverapp.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;

import com.oblavia.driverapp.helpers.Constants;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the server's and the app's date strings and formats them for display or for the server.
 * Without an input pattern a string is read with the first of PATTERNS that takes all of it, so
 * "2024-03-15T08:30:00.123", "2024-03-15 08:30:00", "03/15/2024", "08:30:00" and "08:30 AM" all
 * work. Display text uses the default locale (the app language), server text uses Locale.US.
 * A null or empty input gives "", a string that no pattern reads is returned unchanged.
 */
public class DateUtils {

    /**
     * The first pattern that reads the whole string wins. Where two patterns could both read a
     * string, the earlier one decides its meaning.
     */
    private static final String[] PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ssXXX", Constants.YYYY_MM_DD_T_HH_MM_SS, Constants.YYYY_MM_DD_HH_MM_SS,
            "yyyy-MM-dd", Constants.MM_DD_YYYY_HH_MM_SS, Constants.MM_DD_YYYY_HH_MM_A,
            Constants.MM_DD_YYYY_HH_MM_SS1, "MM/dd/yyyy", Constants.HH_MM_SS, Constants.HH_MM_A,
            Constants.HH_MM};

    /**
     * Null when nothing reads the whole string. Fractional seconds are dropped first, since the
     * server may send more than three digits.
     */
    private static Date parse(String date, String... patterns) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        // Only the first fraction is dropped, e.g. "08:30:00.1234567" becomes "08:30:00" and
        // "2024-03-15T08:30:00.123+05:30" becomes "2024-03-15T08:30:00+05:30".
        String value = date.trim().replaceFirst("(:\\d\\d)\\.\\d+", "$1");
        // Locale.US comes first for Latin digits and English AM/PM; the default locale then reads
        // text written in the app language.
        for (Locale locale : new Locale[]{Locale.US, Locale.getDefault()}) {
            for (String pattern : patterns.length > 0 ? patterns : PATTERNS) {
                SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
                // Strict parsing rejects values such as month 13 instead of rolling them into the
                // next year.
                format.setLenient(false);
                ParsePosition position = new ParsePosition(0);
                Date parsed = format.parse(value, position);
                // Parsing stops at the first unread character. Without the index check,
                // "yyyy-MM-dd" would accept "2024-03-15 08:30:00" and drop the time.
                if (parsed != null && position.getIndex() == value.length()) {
                    return parsed;
                }
            }
        }
        return null;
    }

    private static String format(String date, Date parsed, String outPattern, Locale locale) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        return parsed == null ? date : new SimpleDateFormat(outPattern, locale).format(parsed);
    }

    public static String getConvertedDate(String date, String outPattern) {
        return getConvertedDate(date, outPattern, Locale.getDefault());
    }

    public static String getConvertedDate(String date, String outPattern, Locale locale) {
        return format(date, parse(date), outPattern, locale);
    }

    public static String getConvertedDate(String date, String inPattern, String outPattern) {
        return getConvertedDate(date, inPattern, outPattern, false);
    }

    /**
     * forServer formats with Locale.US, so the text has Latin digits whatever the app language.
     */
    public static String getConvertedDate(String date, String inPattern, String outPattern, boolean forServer) {
        return format(date, parse(date, inPattern), outPattern, forServer ? Locale.US : Locale.getDefault());
    }

    /**
     * A time such as "14:05:00" or a full date-time, shown as "02:05 PM".
     */
    public static String getConvertedTime(String time) {
        return getConvertedDate(time, Constants.HH_MM_A);
    }

    public static String getDateFormatted(String date, String outPattern) {
        return getDateFormatted(date, outPattern, null);
    }

    /**
     * Formats in the locale of the context's configuration; a null context uses the default
     * locale.
     */
    public static String getDateFormatted(String date, String outPattern, Context context) {
        Locale locale = context == null ? Locale.getDefault()
                : ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        return format(date, parse(date), outPattern, locale);
    }

    public static String getConvertDateTime(String date, String outPattern) {
        return getConvertDateTime(date, outPattern, false);
    }

    public static String getConvertDateTime(String date, String outPattern, boolean forServer) {
        return getConvertedDate(date, outPattern, forServer ? Locale.US : Locale.getDefault());
    }

    /**
     * -1 when the date's day is before today, 0 for today, 1 after today. An unreadable date
     * counts as today.
     */
    public static int getCompareDate(String date) {
        Date parsed = parse(date);
        if (parsed == null) {
            return 0;
        }
        Calendar day = Calendar.getInstance();
        day.setTime(parsed);
        Calendar today = Calendar.getInstance();
        // Only the calendar day counts, not the time, e.g. yesterday at 23:59 gives -1.
        int compare = Integer.compare(day.get(Calendar.YEAR), today.get(Calendar.YEAR));
        if (compare == 0) {
            compare = Integer.compare(day.get(Calendar.DAY_OF_YEAR), today.get(Calendar.DAY_OF_YEAR));
        }
        return compare;
    }

    /**
     * Orders two date strings by time (negative when the first is earlier). An unreadable date
     * sorts before every readable one.
     */
    public static int getComparedDates(String first, String second) {
        return Long.compare(millis(first), millis(second));
    }

    private static long millis(String date) {
        Date parsed = parse(date);
        // Two unreadable dates compare as equal.
        return parsed == null ? Long.MIN_VALUE : parsed.getTime();
    }

    /**
     * Time from now, e.g. "5 minutes ago" or "in 3 days". inPattern may be empty.
     */
    public static String getLiveTimeStamp(String date, String inPattern) {
        Date parsed = TextUtils.isEmpty(inPattern) ? parse(date) : parse(date, inPattern);
        if (parsed == null) {
            return TextUtils.isEmpty(date) ? "" : date;
        }
        // The difference is given in minutes or larger units, never in seconds.
        return android.text.format.DateUtils.getRelativeTimeSpanString(parsed.getTime(),
                System.currentTimeMillis(), android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * Whole minutes from the first time to the second (negative when the second is earlier);
     * 0 when either is unreadable.
     */
    public static int compareTwoTimes(String from, String to) {
        // The cast truncates toward zero, e.g. 90.5 minutes gives 90 and -0.5 gives 0.
        return (int) calculateTotalTime(from, to);
    }

    /**
     * Minutes from the first time to the second, with fractions.
     */
    public static double calculateTotalTime(String from, String to) {
        Date start = parse(from);
        Date end = parse(to);
        if (start == null || end == null) {
            return 0;
        }
        // A time without a date falls on one fixed day. For example 08:30 to 10:15 gives 105.0,
        // but 23:30 to 00:15 gives -1395.0 instead of 45.
        return (end.getTime() - start.getTime()) / 60000.0;
    }

    /**
     * True when the current time, read in the given pattern, lies between start and end
     * (inclusive).
     */
    public static boolean imInBusinessHours(String start, String end, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // Now is formatted and read back with the same pattern, so it keeps only the fields start
        // and end have. With "HH:mm", for example, only the time of day is compared.
        Date now = parse(format.format(new Date()), pattern);
        Date from = parse(start, pattern);
        Date to = parse(end, pattern);
        return now != null && from != null && to != null && !now.before(from) && !now.after(to);
    }
}
