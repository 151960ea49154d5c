package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date stamps for call records.
 */
public final class CallDates {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private CallDates() {
    }

    /** The current local time as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentDate() {
        return format(System.currentTimeMillis());
    }

    public static String format(long timeMillis) {
        return new SimpleDateFormat(PATTERN, Locale.US).format(new Date(timeMillis));
    }
}
