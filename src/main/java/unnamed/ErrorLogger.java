package unnamed;

import android.util.Log;

/**
 * Writes caught errors that the app can live with to the log, with what was being done and where.
 */
public final class ErrorLogger {

    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void log(Throwable error, String message) {
        Log.w(TAG, message, error);
    }

    public static void logError(Throwable error, String message, String detail, String location) {
        Log.e(TAG, message + (detail != null ? " (" + detail + ")" : "") + (location != null ? " at " + location : ""), error);
    }
}
