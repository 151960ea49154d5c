package unnamed;

/**
 * Kind of pay flow a screen or request belongs to. Bundles store the ordinal.
 */
public enum PayFlowType {
    UNKNOWN(0),
    MAIN(1),
    PAYMENT(2),
    TRANSFER(3),
    DEPOSIT(4),
    DEPOSIT_BANK(5),
    DEPOSIT_ATM(6),
    DEPOSIT_CONVENIENCE_STORE(7),
    DEPOSIT_DEBIT(8),
    WITHDRAWAL(9);

    private final int value;

    private PayFlowType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static PayFlowType findByValue(int value) {
        switch (value) {
        case 0:
            return UNKNOWN;
        case 1:
            return MAIN;
        case 2:
            return PAYMENT;
        case 3:
            return TRANSFER;
        case 4:
            return DEPOSIT;
        case 5:
            return DEPOSIT_BANK;
        case 6:
            return DEPOSIT_ATM;
        case 7:
            return DEPOSIT_CONVENIENCE_STORE;
        case 8:
            return DEPOSIT_DEBIT;
        case 9:
            return WITHDRAWAL;
        default:
            return null;
        }
    }
}
