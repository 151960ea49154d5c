package jp.quatenex.line.androig;

import unnamed.Logger3;

/**
 * Shared loggers of the app's parts.
 */
public final class Loggers {

    /** Local database access. */
    public static final Logger3 dbLogger = new Logger3("db");

    private Loggers() {
    }
}
