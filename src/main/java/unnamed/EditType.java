package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum EditType {
    ORIGINAL(0);

    private final int value;

    private EditType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EditType findByValue(int value) {
        switch (value) {
            case 0:
                return ORIGINAL;
            default:
                return null;
        }
    }
}
