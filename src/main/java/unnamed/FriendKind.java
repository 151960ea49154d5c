package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum FriendKind {
    OFFICIALACCOUNT(0),
    FRIEND(1);

    private final int value;

    private FriendKind(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static FriendKind findByValue(int value) {
        switch (value) {
            case 0:
                return OFFICIALACCOUNT;
            case 1:
                return FRIEND;
            default:
                return null;
        }
    }
}
