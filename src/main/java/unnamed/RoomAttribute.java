package unnamed;

/**
 * A Thrift enum, sent as its i32 value: the attributes of a room that an update can change, as
 * bits of the update's revision field. findByValue gives null for a value it does not know.
 */
public enum RoomAttribute {
    NOTIFICATION_SETTING(1),
    ALL(255);

    private final int value;

    RoomAttribute(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static RoomAttribute findByValue(int value) {
        for (RoomAttribute item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
