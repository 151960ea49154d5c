/*
 * Wraps android.util.Log with a level gate: each method checks its own level against minLevel by
 * enum ordinal before logging.
 */
package unnamed;

import android.util.Log;

/**
 * Logs under a fixed tag, dropping messages below the logger's minimum level.
 */
public final class TaggedLogger {

    private final String tag;
    private final LogLevel minLevel;

    public TaggedLogger(String tag, LogLevel minLevel) {
        this.tag = tag;
        this.minLevel = minLevel;
    }

    private boolean enabled(LogLevel level) {
        // Relies on LogLevel's declaration order: a message logs when its level is declared at or
        // after minLevel.
        return level.ordinal() >= this.minLevel.ordinal();
    }

    public final void debug(String message) {
        if (enabled(LogLevel.DEBUG)) {
            Log.d(this.tag, message);
        }
    }

    public final void info(String message) {
        if (enabled(LogLevel.INFO)) {
            Log.i(this.tag, message);
        }
    }

    public final void warn(String message) {
        if (enabled(LogLevel.WARN)) {
            Log.w(this.tag, message);
        }
    }

    public final void error(String message, Throwable t) {
        if (enabled(LogLevel.ERROR)) {
            Log.e(this.tag, message, t);
        }
    }

    public final void error(Throwable t) {
        // A null throwable logs "error". A throwable without a message logs the text "null",
        // because String.valueOf turns the null message into that string.
        error(t == null ? "error" : String.valueOf(t.getMessage()), t);
    }
}
