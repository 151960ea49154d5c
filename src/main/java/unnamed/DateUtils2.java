package unnamed;

/**
 * Number parsing for header and server values. The parseInt and parseIntOrDefault forms give the
 * default for null or malformed text; parseLong throws NumberFormatException like Long.parseLong.
 */
public final class DateUtils2 {
    private DateUtils2() {
    }

    public static int parseInt(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int parseIntOrDefault(String text, int defaultValue) {
        return parseInt(text, defaultValue);
    }

    public static long parseLong(String text) {
        return Long.parseLong(text.trim());
    }

    /** A timestamp (epoch ms) written as a number; 0 for null or malformed text. */
    public static long parseTimestamp(String text) {
        if (text == null) {
            return 0L;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
