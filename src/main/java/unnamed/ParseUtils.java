/*
 * Parses numbers after trimming surrounding whitespace. It returns the given default for null or
 * for any text the JDK parser rejects.
 */
package unnamed;

/**
 * Number parsing that falls back to a default instead of throwing.
 */
public final class ParseUtils {

    private ParseUtils() {
    }

    public static int parseInt(String s, int defaultValue) {
        if (s == null) {
            return defaultValue;
        }
        try {
            // " 42 " gives 42; "4.2", "" or a value beyond int range gives the default.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long parseLong(String s, long defaultValue) {
        if (s == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
