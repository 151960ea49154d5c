package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum ChatViewType {
    CONTACT_LIST(0);

    private final int value;

    private ChatViewType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ChatViewType findByValue(int value) {
        switch (value) {
            case 0:
                return CONTACT_LIST;
            default:
                return null;
        }
    }
}
