package unnamed;

/**
 * Theme shop listing a showcase page shows.
 */
public enum ShowcaseType {
    NEW_RELEASE(1),
    POPULAR(2),
    EVENT(3);

    private final int value;

    private ShowcaseType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static ShowcaseType findByValue(int value) {
        switch (value) {
        case 1:
            return NEW_RELEASE;
        case 2:
            return POPULAR;
        case 3:
            return EVENT;
        default:
            return null;
        }
    }

    public static ShowcaseType fromValue(int value) {
        return findByValue(value);
    }
}
