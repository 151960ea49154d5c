/*
 * Wraps Android's Log so that info and warning lines are written only while a static flag, set
 * through setDebugEnabled, is on; error lines are written whatever the flag.
 */
package unnamed;

import android.util.Log;

/**
 * Log output of the tracking service; info and warning lines only while debug output is on.
 */
public final class TrackingLogger {

    /**
     * Volatile, so a change made on one thread is seen by logging calls on every other thread
     * without locking.
     */
    private static volatile boolean debugEnabled;

    private TrackingLogger() {
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void info(String tag, String message) {
        if (debugEnabled) {
            Log.i(tag, message);
        }
    }

    public static void warn(String tag, String message) {
        if (debugEnabled) {
            Log.w(tag, message);
        }
    }

    public static void warn(String tag, String message, Throwable t) {
        if (debugEnabled) {
            Log.w(tag, message, t);
        }
    }

    /**
     * Not gated by the flag: errors reach the log even with debug output off.
     */
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
