package jp.quatenex.line.androig.util;

import android.content.Context;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates for the date headers of a chat, and call durations (in milliseconds, as call messages
 * carry them) split into hours, minutes and seconds.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /** The day in full form with its weekday (e.g. "Monday, December 14, 2026"), or the fallback. */
    public static String formatDate(Context context, Date date, String fallback) {
        if (date == null) {
            return fallback;
        }
        return DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault()).format(date);
    }

    /** m:ss, or h:mm:ss from an hour on. */
    public static String formatDuration(long millis) {
        return DateFormatter.formatDuration(millis);
    }

    public static int getHours(long millis) {
        return (int) (Math.max(0L, millis) / 1000L / 3600L);
    }

    /** The minutes past the whole hours. */
    public static int getMinutes(long millis) {
        return (int) (Math.max(0L, millis) / 1000L % 3600L / 60L);
    }

    /** The seconds past the whole minutes. */
    public static int getSeconds(long millis) {
        return (int) (Math.max(0L, millis) / 1000L % 60L);
    }
}
