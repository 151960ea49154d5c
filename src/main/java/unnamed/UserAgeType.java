package unnamed;

/**
 * A Thrift enum, sent as its i32 value; findByValue gives null for a value it does not know.
 */
public enum UserAgeType {
    UNDEFINED(0);

    private final int value;

    UserAgeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static UserAgeType findByValue(int value) {
        for (UserAgeType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
