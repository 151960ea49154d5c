package unnamed;

/**
 * A contact's status. Values as sent over the wire and stored in the contacts table's status column; findByValue gives null for an unknown value.
 */
public enum BlockStatus {
    NORMAL(0),
    UNREGISTERED(1),
    RECOMMENDED(2),
    BLOCKED(3),
    BLOCKED_RECOMMENDED(4),
    DELETED_BLOCKED(5),
    DELETED(6);

    public final int code;
    public final int value;

    private BlockStatus(int value) {
        this.value = value;
        this.code = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static BlockStatus findByValue(int value) {
        switch (value) {
            case 0:
                return NORMAL;
            case 1:
                return UNREGISTERED;
            case 2:
                return RECOMMENDED;
            case 3:
                return BLOCKED;
            case 4:
                return BLOCKED_RECOMMENDED;
            case 5:
                return DELETED_BLOCKED;
            case 6:
                return DELETED;
            default:
                return null;
        }
    }

    public static BlockStatus fromCode(int code) {
        return findByValue(code);
    }

    /** Null is not blocked. */
    public static boolean isBlocked(BlockStatus status) {
        return status != null && status.isBlocked();
    }

    /** DELETED_BLOCKED counts as blocked too. */
    public final boolean isBlocked() {
        return this == BLOCKED || this == BLOCKED_RECOMMENDED || this == DELETED_BLOCKED;
    }
}
