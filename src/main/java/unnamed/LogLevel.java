package unnamed;

/**
 * Log priorities, lowest first: a logger set to a level writes that level and the ones above it.
 */
public enum LogLevel {
    VERBOSE(0),
    DEBUG(1),
    INFO(2),
    WARN(3),
    ERROR(4);

    private final int value;

    private LogLevel(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static LogLevel findByValue(int value) {
        for (LogLevel level : values()) {
            if (level.value == value) {
                return level;
            }
        }
        return null;
    }
}
