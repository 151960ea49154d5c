package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum ItemStatus {
    DELETED(0),
    FAILED(1),
    SUCCEEDED(2);

    private final int value;

    private ItemStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ItemStatus findByValue(int value) {
        switch (value) {
            case 0:
                return DELETED;
            case 1:
                return FAILED;
            case 2:
                return SUCCEEDED;
            default:
                return null;
        }
    }
}
