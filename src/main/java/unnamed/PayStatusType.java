package unnamed;

/**
 * Where the user entered the pay sign-up flow from.
 */
public enum PayStatusType {
    UNKNOWN(0),
    MORE_TAB(1),
    LINECARD(2);

    private final int value;

    private PayStatusType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static PayStatusType findByValue(int value) {
        switch (value) {
        case 0:
            return UNKNOWN;
        case 1:
            return MORE_TAB;
        case 2:
            return LINECARD;
        default:
            return null;
        }
    }
}
