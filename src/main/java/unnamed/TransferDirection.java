package unnamed;

/**
 * Direction of a pay transfer seen from the user.
 */
public enum TransferDirection {
    SEND(1),
    RECEIVE(2);

    private final int value;

    private TransferDirection(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static TransferDirection findByValue(int value) {
        switch (value) {
        case 1:
            return SEND;
        case 2:
            return RECEIVE;
        default:
            return null;
        }
    }
}
