package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum ChatKeyType {
    SINGLE(0);

    private final int value;

    private ChatKeyType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ChatKeyType findByValue(int value) {
        switch (value) {
            case 0:
                return SINGLE;
            default:
                return null;
        }
    }
}
