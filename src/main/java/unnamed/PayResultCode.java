package unnamed;

/**
 * Result of a pay user info request.
 */
public enum PayResultCode {
    OK(0),
    NOT_ALIVE_USER(1);

    private final int value;

    private PayResultCode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static PayResultCode findByValue(int value) {
        switch (value) {
        case 0:
            return OK;
        case 1:
            return NOT_ALIVE_USER;
        default:
            return null;
        }
    }
}
