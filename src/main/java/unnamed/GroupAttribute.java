package unnamed;

/**
 * A Thrift enum, sent as its i32 value; findByValue gives null for a value it does not know.
 */
public enum GroupAttribute {
    PICTURE_STATUS(0),
    NAME(1),
    PREVENTED_JOIN_BY_TICKET(2),
    NOTIFICATION_SETTING(3);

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
