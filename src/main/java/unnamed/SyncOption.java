package unnamed;

/**
 * How a forced sync task runs.
 */
public enum SyncOption {
    SYNC(1);

    private final int value;

    private SyncOption(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static SyncOption findByValue(int value) {
        switch (value) {
        case 1:
            return SYNC;
        default:
            return null;
        }
    }
}
