package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum AuthOption {
    NULL(0);

    private final int value;

    private AuthOption(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static AuthOption findByValue(int value) {
        switch (value) {
            case 0:
                return NULL;
            default:
                return null;
        }
    }
}
