package unnamed;

/**
 * State of one member's part in a pay transfer request.
 */
public enum TransferMemberStatus {
    READY(1),
    REQUEST(2),
    COMPLETE(3),
    CANCEL(4);

    private final int value;

    private TransferMemberStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static TransferMemberStatus findByValue(int value) {
        switch (value) {
        case 1:
            return READY;
        case 2:
            return REQUEST;
        case 3:
            return COMPLETE;
        case 4:
            return CANCEL;
        default:
            return null;
        }
    }
}
