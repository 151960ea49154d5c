package unnamed;

/**
 * Where a search query came from.
 */
public enum QueryOrigin {
    UNKNOWN(0),
    USER_QUERY(1),
    RECENT_QUERY(2),
    POPULAR_KEYWORD(3),
    POPULAR_CATEGORY(4);

    private final int value;

    private QueryOrigin(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static QueryOrigin findByValue(int value) {
        switch (value) {
        case 0:
            return UNKNOWN;
        case 1:
            return USER_QUERY;
        case 2:
            return RECENT_QUERY;
        case 3:
            return POPULAR_KEYWORD;
        case 4:
            return POPULAR_CATEGORY;
        default:
            return null;
        }
    }

    public static QueryOrigin fromValue(int value) {
        return findByValue(value);
    }
}
