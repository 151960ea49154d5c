package unnamed;

/**
 * Hands out the shared loggers of the image and file download code (tag "toybox"); setLogLevel
 * sets the process-wide lowest level of every Logger6.
 */
public final class LogManager {

    private static final Logger6 LOGGER = new Logger6("toybox", LogLevel.VERBOSE);

    private LogManager() {
    }

    public static Logger6 getLogger() {
        return LOGGER;
    }

    public static void setLogLevel(LogLevel level) {
        Logger6.setLogLevel(level);
    }
}
