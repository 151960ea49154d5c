package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum AccountActionType {
    CHARGE(0);

    private final int value;

    private AccountActionType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static AccountActionType findByValue(int value) {
        switch (value) {
            case 0:
                return CHARGE;
            default:
                return null;
        }
    }
}
