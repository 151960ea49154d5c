package jp.quatenex.line.androig.activity.helper;

/**
 * Releases what the app keeps about its screens when the process ends: the registered screen
 * list of {@link ActivityStackHelper}.
 */
public final class ActivityCacheHelper {

    private ActivityCacheHelper() {
    }

    public static void release() {
        ActivityStackHelper.clear();
    }
}
