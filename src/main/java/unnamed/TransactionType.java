package unnamed;

/**
 * Kind of coin transaction in the history.
 */
public enum TransactionType {
    PURCHASE(1),
    USE(2),
    EVENT(3),
    CS_PAYMENT(4),
    CS_CANCEL(5),
    OTHERS(6);

    private final int value;

    private TransactionType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static TransactionType findByValue(int value) {
        switch (value) {
        case 1:
            return PURCHASE;
        case 2:
            return USE;
        case 3:
            return EVENT;
        case 4:
            return CS_PAYMENT;
        case 5:
            return CS_CANCEL;
        case 6:
            return OTHERS;
        default:
            return null;
        }
    }
}
