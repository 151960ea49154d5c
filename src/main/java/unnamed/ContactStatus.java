package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum ContactStatus {
    NOT_REGISTERED(0);

    private final int value;

    private ContactStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ContactStatus findByValue(int value) {
        switch (value) {
            case 0:
                return NOT_REGISTERED;
            default:
                return null;
        }
    }
}
