/*
 * Formats the system clock, or a millisecond timestamp passed as text, as date strings in the
 * device's default time zone.
 */
package app.welriro.cloud.android.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Current time and date text.
 */
public class DateUtil {

    public static long getCurrentMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Millisecond timestamp (as text) to "yyyy-MM-dd HH:mm", e.g. the account-cancel deadline.
     */
    public static String stampToDate(String millis) {
        // Long.parseLong throws NumberFormatException for null, empty or non-numeric text; e.g.
        // "0" gives 1970-01-01 08:00 on a device set to UTC+8.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                .format(new Date(Long.parseLong(millis)));
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss", e.g. the time of an alarm report.
     */
    public static String getStringDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
