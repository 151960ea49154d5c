package unnamed;

/**
 * A Thrift enum, sent as its i32 value; findByValue gives null for a value it does not know.
 */
public enum SpotCategory {
    ;

    private final int value;

    SpotCategory(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static SpotCategory findByValue(int value) {
        for (SpotCategory item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
