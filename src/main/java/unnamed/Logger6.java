/*
 * Writes Android log records under a fixed tag, filtered twice: first by the instance's own lowest
 * level, then by one process-wide level that setLogLevel sets for all instances. Every public
 * method ends in write, which checks isLoggable, maps the LogLevel to the matching
 * android.util.Log priority and appends the stack trace when a Throwable is given. The pattern
 * overloads run format as an argument, so the formatting happens before the level check, even for
 * messages that are then dropped.
 */
package unnamed;

import android.util.Log;

import java.text.MessageFormat;

/**
 * A logger with a tag and a lowest level. Messages with arguments use MessageFormat patterns
 * ("{0} failed, url={1}"). The process-wide level set by setLogLevel also applies: a message is
 * written only when its level reaches both.
 */
public final class Logger6 {
    /**
     * volatile so that a level set on one thread is seen by loggers on other threads; starting at
     * VERBOSE means only instance levels filter until setLogLevel is called.
     */
    private static volatile LogLevel globalLevel = LogLevel.VERBOSE;

    private final String tag;
    private final LogLevel level;

    public Logger6(String tag, LogLevel level) {
        this.tag = tag;
        this.level = level;
    }

    public static void setLogLevel(LogLevel level) {
        // null resets the global level to VERBOSE, so the global filter lets everything through
        // and only each instance's own level applies.
        globalLevel = level != null ? level : LogLevel.VERBOSE;
    }

    public boolean isLoggable(LogLevel messageLevel) {
        // Compares ordinals, which follow declaration order from VERBOSE to ERROR. For example,
        // with an instance level of INFO and a global level of WARN, DEBUG fails both checks, INFO
        // passes the first but fails the global one, and only WARN and ERROR are written.
        return messageLevel.ordinal() >= this.level.ordinal() && messageLevel.ordinal() >= globalLevel.ordinal();
    }

    private static String format(String pattern, Object... args) {
        // With no arguments the pattern is returned untouched, so braces and apostrophes in a
        // plain message survive; with arguments, MessageFormat treats an apostrophe as a quote
        // character.
        if (args == null || args.length == 0) {
            return pattern;
        }
        try {
            // For example, "{0} failed, url={1}" with "load" and "x" gives "load failed, url=x";
            // numbers get locale grouping, e.g. 12345 becomes "12,345" in an English locale.
            return MessageFormat.format(pattern, args);
        } catch (IllegalArgumentException e) {
            // A malformed pattern makes MessageFormat throw, so the raw pattern is logged rather
            // than losing the message.
            return pattern;
        }
    }

    private void write(LogLevel messageLevel, Throwable t, String message) {
        // Checked before any concatenation, so a dropped message costs no stack trace string.
        if (!isLoggable(messageLevel)) {
            return;
        }
        int priority;
        switch (messageLevel) {
            case VERBOSE:
                priority = Log.VERBOSE;
                break;
            case DEBUG:
                priority = Log.DEBUG;
                break;
            case INFO:
                priority = Log.INFO;
                break;
            case WARN:
                priority = Log.WARN;
                break;
            // Only ERROR is left to reach the default.
            default:
                priority = Log.ERROR;
                break;
        }
        // Sends one record per call, with the stack trace after a newline; for warn(Throwable) and
        // the like, the message part is t's toString.
        Log.println(priority, this.tag, t == null ? message : message + '\n' + Log.getStackTraceString(t));
    }

    public void verbose(String message) {
        write(LogLevel.VERBOSE, null, message);
    }

    public void verbose(String pattern, Object... args) {
        // A call with only a string binds to verbose(String), so format is skipped there.
        write(LogLevel.VERBOSE, null, format(pattern, args));
    }

    public void verboseError(Throwable t, String pattern, Object... args) {
        write(LogLevel.VERBOSE, t, format(pattern, args));
    }

    /** Written as given, without pattern formatting. */
    public void verboseRaw(String message) {
        write(LogLevel.VERBOSE, null, message);
    }

    public void debug(String message) {
        write(LogLevel.DEBUG, null, message);
    }

    public void debug(String pattern, Object... args) {
        write(LogLevel.DEBUG, null, format(pattern, args));
    }

    public void debug(Throwable t, String pattern, Object... args) {
        write(LogLevel.DEBUG, t, format(pattern, args));
    }

    public void info(String message) {
        write(LogLevel.INFO, null, message);
    }

    public void info(String pattern, Object... args) {
        write(LogLevel.INFO, null, format(pattern, args));
    }

    public void warn(String message) {
        write(LogLevel.WARN, null, message);
    }

    public void warn(String message, Throwable t) {
        write(LogLevel.WARN, t, message);
    }

    public void warn(Throwable t, String pattern, Object... args) {
        write(LogLevel.WARN, t, format(pattern, args));
    }

    public void warn(String pattern, Object... args) {
        write(LogLevel.WARN, null, format(pattern, args));
    }

    public void warn(Throwable t) {
        // String.valueOf gives "null" for a null t, and with a null t no stack trace is added.
        write(LogLevel.WARN, t, String.valueOf(t));
    }

    /** A caught exception, at debug level. */
    public void d(Throwable t) {
        write(LogLevel.DEBUG, t, String.valueOf(t));
    }

    public void error(Throwable t) {
        write(LogLevel.ERROR, t, String.valueOf(t));
    }

    /** A plain message at debug level. */
    public void log(String message) {
        write(LogLevel.DEBUG, null, message);
    }

    /** A caught exception, at warning level. */
    public void log(Throwable t) {
        write(LogLevel.WARN, t, String.valueOf(t));
    }

    public void log(String message, Throwable t) {
        write(LogLevel.WARN, t, message);
    }

    public void error(String message) {
        write(LogLevel.ERROR, null, message);
    }

    public void error(String message, Throwable t) {
        write(LogLevel.ERROR, t, message);
    }

    public void error(Throwable t, String pattern, Object... args) {
        write(LogLevel.ERROR, t, format(pattern, args));
    }
}
