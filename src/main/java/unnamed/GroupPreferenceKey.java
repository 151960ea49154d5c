package unnamed;

/**
 * A Thrift enum, sent as its i32 value; findByValue gives null for a value it does not know.
 */
public enum GroupPreferenceKey {
    FAVORITE_TIMESTAMP(0),
    INVITATION_TICKET(1);

    private final int value;

    GroupPreferenceKey(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static GroupPreferenceKey findByValue(int value) {
        for (GroupPreferenceKey item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
