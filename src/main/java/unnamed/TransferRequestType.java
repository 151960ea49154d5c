package unnamed;

/**
 * Kind of pay transfer request and the user's side in it.
 */
public enum TransferRequestType {
    FROM(1),
    TO(2),
    DUTCH_FROM(3),
    DUTCH_TO(4),
    MULTI_FROM(5);

    private final int value;

    private TransferRequestType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static TransferRequestType findByValue(int value) {
        switch (value) {
        case 1:
            return FROM;
        case 2:
            return TO;
        case 3:
            return DUTCH_FROM;
        case 4:
            return DUTCH_TO;
        case 5:
            return MULTI_FROM;
        default:
            return null;
        }
    }
}
