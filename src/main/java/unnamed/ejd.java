package unnamed;

/**
 * Null-safe string checks under the short names group and settings code calls them by: b is
 * "empty", c and d are "has text".
 */
public final class ejd {

    private ejd() {
    }

    /** True for null or "". */
    public static boolean b(String s) {
        return s == null || s.length() == 0;
    }

    /** True for a non-empty string. */
    public static boolean c(String s) {
        return !b(s);
    }

    /** True for a non-empty string. */
    public static boolean d(String s) {
        return !b(s);
    }
}
