package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum ChatScreenMode {
    CHANGED(0),
    SAME(1);

    private final int value;

    private ChatScreenMode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ChatScreenMode findByValue(int value) {
        switch (value) {
            case 0:
                return CHANGED;
            case 1:
                return SAME;
            default:
                return null;
        }
    }
}
