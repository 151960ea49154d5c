package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum AuthProcessType {
    PASSWORD(0),
    CARRY_FORWARD(1);

    private final int value;

    private AuthProcessType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static AuthProcessType findByValue(int value) {
        switch (value) {
            case 0:
                return PASSWORD;
            case 1:
                return CARRY_FORWARD;
            default:
                return null;
        }
    }
}
