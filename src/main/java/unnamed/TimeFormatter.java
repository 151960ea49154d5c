package unnamed;

import android.content.Context;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date and duration texts. init picks the user's date and time formats; before it, the locale's
 * medium date and short time formats are used.
 */
public final class TimeFormatter {

    private static volatile DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
    private static volatile DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);

    private TimeFormatter() {
    }

    public static void init(Context context) {
        dateFormat = android.text.format.DateFormat.getMediumDateFormat(context);
        timeFormat = android.text.format.DateFormat.getTimeFormat(context);
    }

    /** Date and time of the given epoch milliseconds, e.g. "Jan 5, 2015 13:04". */
    public static String format(long timeMillis) {
        Date date = new Date(timeMillis);
        DateFormat d = dateFormat;
        DateFormat t = timeFormat;
        synchronized (TimeFormatter.class) {
            return d.format(date) + " " + t.format(date);
        }
    }

    /**
     * How long ago the time was, e.g. "5 minutes ago", switching to the date after a week.
     */
    public static String formatCount(long timeMillis) {
        long now = System.currentTimeMillis();
        if (now - timeMillis > 7L * 24L * 60L * 60L * 1000L) {
            synchronized (TimeFormatter.class) {
                return dateFormat.format(new Date(timeMillis));
            }
        }
        return android.text.format.DateUtils.getRelativeTimeSpanString(timeMillis, now,
                android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** Minutes and seconds, e.g. 75 gives "1:15" and 0 gives "0:00". */
    public static String formatDuration(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long minutes = seconds / 60;
        long rest = seconds % 60;
        return minutes + ":" + (rest < 10 ? "0" : "") + rest;
    }

    public static String formatCountdown(long seconds) {
        return formatDuration(seconds);
    }

    /** True when both dates fall on the same calendar day in the default time zone. */
    public static boolean isSameDay(Date a, Date b) {
        if (a == null || b == null) {
            return false;
        }
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }
}
