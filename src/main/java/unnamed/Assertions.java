package unnamed;

import android.util.Log;

/**
 * Soft assertions: a failed one is logged with its stack trace and the caller carries on with
 * its fallback.
 */
public final class Assertions {

    private static final String TAG = "Assertions";

    private Assertions() {
    }

    public static void fail() {
        Log.w(TAG, "assertion failed", new AssertionError());
    }
}
