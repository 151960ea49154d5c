package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum ChargeMethod {
    CONVENIENCE_STORE(0),
    ATM(1);

    private final int value;

    private ChargeMethod(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ChargeMethod findByValue(int value) {
        switch (value) {
            case 0:
                return CONVENIENCE_STORE;
            case 1:
                return ATM;
            default:
                return null;
        }
    }
}
