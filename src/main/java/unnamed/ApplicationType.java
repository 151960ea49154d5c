package unnamed;

/**
 * A Thrift enum, sent as its i32 value; findByValue gives null for a value it does not know.
 */
public enum ApplicationType {
    ;

    private final int value;

    ApplicationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ApplicationType findByValue(int value) {
        for (ApplicationType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
