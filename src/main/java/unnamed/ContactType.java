package unnamed;

/**
 * A Thrift enum, sent as its i32 value; findByValue gives null for a value it does not know.
 */
public enum ContactType {
    SPOT(0),
    LOCAL_CONTACT(1);

    private final int value;

    ContactType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ContactType findByValue(int value) {
        for (ContactType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
