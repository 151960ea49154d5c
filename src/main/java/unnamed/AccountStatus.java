package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum AccountStatus {
    ALIVE(0);

    private final int value;

    private AccountStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static AccountStatus findByValue(int value) {
        switch (value) {
            case 0:
                return ALIVE;
            default:
                return null;
        }
    }
}
