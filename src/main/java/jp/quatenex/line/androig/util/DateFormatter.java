package jp.quatenex.line.androig.util;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times as the screens show them, in the device's locale. A missing date gives the
 * caller's fallback text (or "").
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    /** The date in the given length. */
    public static String format(Context context, Date date, DateFormatStyle style) {
        if (date == null) {
            return "";
        }
        return DateFormat.getDateInstance(style.style, Locale.getDefault()).format(date);
    }

    /** The time of day for today's dates, else the date. */
    public static String format(Context context, Date date) {
        return formatTime(context, date, "");
    }

    /** A message's time as the chat shows it (see formatTime), or the fallback for a missing date. */
    public static String format(Date date, String fallback) {
        return formatTime(null, date, fallback);
    }

    /** Date and time. */
    public static String format(Date date) {
        if (date == null) {
            return "";
        }
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale.getDefault()).format(date);
    }

    public static String format(long millis) {
        return format(new Date(millis));
    }

    /** Date and time in a fixed, sortable form (yyyy/MM/dd HH:mm), for exported text. */
    public static String formatDate(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).format(date);
    }

    public static String formatDate(long millis) {
        return formatDate(new Date(millis));
    }

    /** A duration in milliseconds (as calls and recordings keep it) as m:ss, or h:mm:ss from an hour on. */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%d:%02d", m, s);
    }

    private static boolean isToday(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }

    /** The time of day for today, else the short date; the fallback for a missing date. */
    public static String formatTime(Context context, Date date, String fallback) {
        if (date == null) {
            return fallback;
        }
        if (isToday(date)) {
            return DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(date);
        }
        return DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(date);
    }

    public static String formatTime(Context context, long millis, String fallback) {
        return millis > 0 ? formatTime(context, new Date(millis), fallback) : fallback;
    }

    public static String formatTime(Date date, String fallback) {
        return formatTime(null, date, fallback);
    }

    /** "5 minutes ago" and the like; the fallback for a missing date. */
    public static String formatRelative(Context context, Date date, String fallback) {
        if (date == null) {
            return fallback;
        }
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
