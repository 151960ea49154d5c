package unnamed;

import android.util.Log;

/**
 * Trace points left in the code: each call writes the calling method to the log, but only while
 * DebugMode is enabled.
 */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static boolean isEnabled() {
        return DebugMode.isEnabled();
    }

    /** The method that called the DebugLog method, as "Class.method:line". */
    private static String caller() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        if (stack.length > 2) {
            StackTraceElement e = stack[2];
            return e.getClassName() + "." + e.getMethodName() + ":" + e.getLineNumber();
        }
        return "?";
    }

    public static void log() {
        if (isEnabled()) {
            Log.d(TAG, caller());
        }
    }

    public static void trace() {
        if (isEnabled()) {
            Log.v(TAG, caller());
        }
    }

    public static void debug() {
        if (isEnabled()) {
            Log.d(TAG, caller());
        }
    }

    public static void warn() {
        if (isEnabled()) {
            Log.w(TAG, caller());
        }
    }

    public static void error() {
        if (isEnabled()) {
            Log.e(TAG, caller());
        }
    }

    /** A click arrived at a list without a listener. */
    public static void logEmptyListener() {
        if (isEnabled()) {
            Log.w(TAG, "no listener: " + caller());
        }
    }
}
