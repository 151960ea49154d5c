package unnamed;

/**
 * Setup only the main process needs before its tasks start: the performance log, which the
 * application's own timing is logged to.
 */
public final class MainProcessInitializer {

    private static boolean initialized;

    private MainProcessInitializer() {
    }

    /** Runs once per process; later calls do nothing. */
    public static synchronized void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        PerfLogManager.init();
    }
}
