package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum ChatLayerType {
    GROUPCALL(0);

    private final int value;

    private ChatLayerType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ChatLayerType findByValue(int value) {
        switch (value) {
            case 0:
                return GROUPCALL;
            default:
                return null;
        }
    }
}
