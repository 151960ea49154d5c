package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum ClientContext {
    LONG_POLLING(0),
    NORMAL_POLLING(1);

    private final int value;

    private ClientContext(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ClientContext findByValue(int value) {
        switch (value) {
            case 0:
                return LONG_POLLING;
            case 1:
                return NORMAL_POLLING;
            default:
                return null;
        }
    }
}
