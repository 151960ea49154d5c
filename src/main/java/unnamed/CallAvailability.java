package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum CallAvailability {
    AVAILABLE(0);

    private final int value;

    private CallAvailability(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static CallAvailability findByValue(int value) {
        switch (value) {
            case 0:
                return AVAILABLE;
            default:
                return null;
        }
    }
}
