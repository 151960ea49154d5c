package unnamed;

/**
 * Who may see a profile field. Values as sent over the wire or stored; findByValue gives null for
 * an unknown value.
 */
public enum Visibility {
    PUBLIC(1),
    PRIVATE(2);

    private final int value;

    private Visibility(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static Visibility findByValue(int value) {
        switch (value) {
            case 1:
                return PUBLIC;
            case 2:
                return PRIVATE;
            default:
                return null;
        }
    }
}
