package unnamed;

import android.util.Log;

/**
 * The timeline's logger: static helpers under the tag "Timeline", and instances with their own
 * tag for warnings and errors.
 */
public final class Logger3 {
    private static final String TAG = "Timeline";

    private final String tag;

    public Logger3(String tag) {
        this.tag = tag;
    }

    /** Logs a message, or the stack trace when given a Throwable. */
    public static void log(Object message) {
        if (message instanceof Throwable) {
            logException((Throwable) message);
        } else {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void trace(String message) {
        Log.v(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void logException(Throwable t) {
        if (t != null) {
            Log.w(TAG, t.toString(), t);
        }
    }

    public void warn(String message) {
        Log.w(this.tag, message);
    }

    public void error(String message) {
        Log.e(this.tag, message);
    }

    public void error(String message, Throwable t) {
        Log.e(this.tag, message, t);
    }
}
