package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One "yyyyMMddHHmmss" formatter per thread, since SimpleDateFormat is not thread-safe.
 */
public final class DateFormatThreadLocal extends ThreadLocal<SimpleDateFormat> {
    public static final String PATTERN = "yyyyMMddHHmmss";

    @Override
    protected SimpleDateFormat initialValue() {
        return new SimpleDateFormat(PATTERN, Locale.US);
    }
}
