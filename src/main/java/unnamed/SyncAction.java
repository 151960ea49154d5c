package unnamed;

/**
 * Change to one address book entry sent in a contact sync.
 */
public enum SyncAction {
    ADD(1),
    REMOVE(2),
    MODIFY(3);

    private final int value;

    private SyncAction(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static SyncAction findByValue(int value) {
        switch (value) {
        case 1:
            return ADD;
        case 2:
            return REMOVE;
        case 3:
            return MODIFY;
        default:
            return null;
        }
    }

    public static SyncAction fromCode(int value) {
        return findByValue(value);
    }
}
