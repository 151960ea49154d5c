package unnamed;

/**
 * The last step of the ad SDK's start: records that the SDK is running and since when.
 */
public final class SdkStartup {

    private static volatile long startedAt;

    private SdkStartup() {
    }

    public static void run() {
        startedAt = System.currentTimeMillis();
    }

    public static boolean isStarted() {
        return startedAt != 0L;
    }

    public static long getStartedAt() {
        return startedAt;
    }
}
