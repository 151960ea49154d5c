package jp.quatenex.line.androig.logging;

import android.util.Log;

import java.text.MessageFormat;

/**
 * The app's log: messages with {0}-style placeholders (java.text.MessageFormat) and caught
 * exceptions go to the system log under one tag.
 */
public final class Logger {

    static final String TAG = "Line";

    private Logger() {
    }

    private static String format(String pattern, Object[] args) {
        if (pattern == null) {
            return "";
        }
        if (args == null || args.length == 0) {
            return pattern;
        }
        try {
            return MessageFormat.format(pattern, args);
        } catch (IllegalArgumentException e) {
            return pattern;
        }
    }

    public static void error(String pattern, Object[] args) {
        Log.e(TAG, format(pattern, args));
    }

    public static void warn(String pattern, Object[] args) {
        Log.w(TAG, format(pattern, args));
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logException(Throwable error) {
        Log.e(TAG, error != null ? error.getMessage() : "null", error);
    }
}
