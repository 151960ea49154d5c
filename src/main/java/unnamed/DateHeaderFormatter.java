package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

/**
 * The text of a list's day header: weekday and date in the user's locale, the year only when it
 * is not the current one.
 */
public final class DateHeaderFormatter {
    private DateHeaderFormatter() {
    }

    public static String format(Context context, long timeMillis) {
        int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_WEEKDAY;
        java.util.Calendar now = java.util.Calendar.getInstance();
        java.util.Calendar then = java.util.Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        if (now.get(java.util.Calendar.YEAR) != then.get(java.util.Calendar.YEAR)) {
            flags |= DateUtils.FORMAT_SHOW_YEAR;
        }
        return DateUtils.formatDateTime(context, timeMillis, flags);
    }
}
