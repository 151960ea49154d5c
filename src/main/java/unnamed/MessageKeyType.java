package unnamed;

/**
 * Group of server-provided pay guide messages.
 */
public enum MessageKeyType {
    PASSWORD_SETTING(1);

    private final int value;

    private MessageKeyType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static MessageKeyType findByValue(int value) {
        switch (value) {
        case 1:
            return PASSWORD_SETTING;
        default:
            return null;
        }
    }
}
