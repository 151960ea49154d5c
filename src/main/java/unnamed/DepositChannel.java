package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum DepositChannel {
    BANK(0),
    CONVENIENCE_STORE(1),
    ATM(2),
    DEBIT_CARD(3);

    private final int value;

    private DepositChannel(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static DepositChannel findByValue(int value) {
        switch (value) {
            case 0:
                return BANK;
            case 1:
                return CONVENIENCE_STORE;
            case 2:
                return ATM;
            case 3:
                return DEBIT_CARD;
            default:
                return null;
        }
    }
}
