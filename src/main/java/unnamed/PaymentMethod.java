package unnamed;

/**
 * Way a pay transaction is funded.
 */
public enum PaymentMethod {
    BALANCE(1),
    CREDIT_CARD(2),
    POINT(3);

    private final int value;

    private PaymentMethod(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static PaymentMethod findByValue(int value) {
        switch (value) {
        case 1:
            return BALANCE;
        case 2:
            return CREDIT_CARD;
        case 3:
            return POINT;
        default:
            return null;
        }
    }
}
