package jp.quatenex.line.androig.log;

import android.util.Log;

/**
 * The app's log of unexpected conditions, written to the system log.
 */
public final class AppLog {

    private static final String TAG = "AppLog";

    private AppLog() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
