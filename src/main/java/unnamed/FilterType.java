package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum FilterType {
    ORIGINAL(0),
    LINECAMERA(1);

    private final int value;

    private FilterType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static FilterType findByValue(int value) {
        switch (value) {
            case 0:
                return ORIGINAL;
            case 1:
                return LINECAMERA;
            default:
                return null;
        }
    }
}
