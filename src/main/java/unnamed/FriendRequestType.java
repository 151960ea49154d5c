package unnamed;

/**
 * A Thrift enum, sent as its i32 value; findByValue gives null for a value it does not know.
 */
public enum FriendRequestType {
    ;

    private final int value;

    FriendRequestType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static FriendRequestType findByValue(int value) {
        for (FriendRequestType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
