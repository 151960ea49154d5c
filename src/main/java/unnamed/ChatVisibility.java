package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum ChatVisibility {
    SHOWN(0),
    HIDDEN(1);

    private final int value;

    private ChatVisibility(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ChatVisibility findByValue(int value) {
        switch (value) {
            case 0:
                return SHOWN;
            case 1:
                return HIDDEN;
            default:
                return null;
        }
    }
}
