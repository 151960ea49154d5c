package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum IconSize {
    SMALL(0);

    private final int value;

    private IconSize(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static IconSize findByValue(int value) {
        switch (value) {
            case 0:
                return SMALL;
            default:
                return null;
        }
    }
}
