/*
 * Thin wrapper over android.util.Log that checks a single static level before each call. Static
 * methods log under a fixed default tag or a tag given by the caller, while instance methods use
 * the tag passed to the constructor.
 */
package unnamed;

import android.util.Log;

public final class Logger2 {
    /**
     * Each method logs only while logLevel is at or below its threshold: 0 for verbose, 1 for
     * debug, 2 for info, 3 for warning and 4 for error.
     */
    private static int logLevel = 0;
    private static final String DEFAULT_TAG = "Logger2";
    private final String tag;

    public Logger2(String tag) {
        this.tag = tag;
    }

    /**
     * Uses the default tag, not an instance tag, even though this is a short-named method like the
     * instance ones.
     */
    public static void d(String message) {
        if(logLevel <= 1) {
            Log.d(DEFAULT_TAG, message);
        }

    }

    public void w(String message) {
        if(logLevel <= 3) {
            Log.w(this.tag, message);
        }

    }

    public void e(String message) {
        if(logLevel <= 4) {
            Log.e(this.tag, message);
        }

    }

    public void e(String message, Throwable t) {
        if(logLevel <= 4) {
            Log.e(this.tag, message, t);
        }

    }

    public static void logVerbose(String format, Object... args) {
        if(logLevel <= 0) {
            // The message is passed through String.format only when arguments are given, so a bare
            // message containing % is logged as written.
            Log.v(DEFAULT_TAG, args.length > 0 ? String.format(format, args) : format);
        }

    }

    public static void logDebug(String format, Object... args) {
        // Nothing is logged unless at least one format argument is passed.
        if(logLevel <= 1 && args.length > 0) {
            Log.d(DEFAULT_TAG, String.format(format, args));
        }

    }

    public static void logInfo(String tag, String message) {
        if(logLevel <= 2) {
            Log.i(tag, message);
        }

    }

    public static void logInfoFormat(String tag, String format, Object... args) {
        if(logLevel <= 2) {
            // Always formats, so the format string must match the arguments, or String.format
            // throws.
            Log.i(tag, String.format(format, args));
        }

    }

    public static void logError(String tag, String message) {
        if(logLevel <= 4) {
            Log.e(tag, message);
        }

    }
}
