package unnamed;

/**
 * A Thrift enum, sent as its i32 value; findByValue gives null for a value it does not know.
 */
public enum ExtendedProfileAttribute {
    BIRTHDAY(0);

    private final int value;

    ExtendedProfileAttribute(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ExtendedProfileAttribute findByValue(int value) {
        for (ExtendedProfileAttribute item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
