package unnamed;

/**
 * Kinds of notices the search service hands out (getNotice), by their value on the wire.
 */
public enum NoticeType {
    /** Notices shown to every user of the search. */
    COMMON(1);

    private final int value;

    private NoticeType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    /** The type with this value, or null. */
    public static NoticeType findByValue(int value) {
        for (NoticeType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
