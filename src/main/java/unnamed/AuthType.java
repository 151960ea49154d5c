package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum AuthType {
    IDPW(0),
    LP_PINCODE(1);

    private final int value;

    private AuthType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static AuthType findByValue(int value) {
        switch (value) {
            case 0:
                return IDPW;
            case 1:
                return LP_PINCODE;
            default:
                return null;
        }
    }
}
