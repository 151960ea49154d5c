package unnamed;

/**
 * A Thrift enum, sent as its i32 value; findByValue gives null for a value it does not know. The
 * values are bits: a group update's attributes are a mask of them (GroupUpdateHandler.hasAttribute).
 */
public enum GroupAttribute {
    PICTURE_STATUS(1),
    NAME(2),
    PREVENTED_JOIN_BY_TICKET(4),
    NOTIFICATION_SETTING(8);

    private final int value;

    GroupAttribute(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static GroupAttribute findByValue(int value) {
        for (GroupAttribute item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
