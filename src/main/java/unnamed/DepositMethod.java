package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum DepositMethod {
    ATM(0),
    CONVENIENCE_STORE(1);

    private final int value;

    private DepositMethod(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static DepositMethod findByValue(int value) {
        switch (value) {
            case 0:
                return ATM;
            case 1:
                return CONVENIENCE_STORE;
            default:
                return null;
        }
    }
}
