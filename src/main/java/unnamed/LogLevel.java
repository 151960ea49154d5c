package unnamed;

/**
 * Log priorities, lowest first: a logger set to a level writes that level and the ones above it.
 */
public enum LogLevel {
    VERBOSE(0, "V"),
    DEBUG(1, "D"),
    INFO(2, "I"),
    WARN(3, "W"),
    ERROR(4, "E");

    private final int value;
    /** One letter naming the level in log records. */
    public final String tag;

    private LogLevel(int value, String tag) {
        this.value = value;
        this.tag = tag;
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
