package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum ChatHistoryMode {
    INVALID(0),
    DELETE(1),
    SAVE_TO_NOTE(2);

    private final int value;

    private ChatHistoryMode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ChatHistoryMode findByValue(int value) {
        switch (value) {
            case 0:
                return INVALID;
            case 1:
                return DELETE;
            case 2:
                return SAVE_TO_NOTE;
            default:
                return null;
        }
    }
}
