package unnamed;

/**
 * Debug switches of the call screens, read when they start: both follow the build's debug flag
 * (AppConfig2.debug).
 */
public final class CallDebug {
    private CallDebug() {
    }

    /** Debug logging of the call screens. */
    public static boolean debug = AppConfig2.debug;

    /** Debug-only intent extras (such as a test mid) are honoured. */
    public static boolean verbose = AppConfig2.debug;
}
