package unnamed;

/**
 * A Thrift enum, sent as its i32 value; findByValue gives null for a value it does not know.
 */
public enum TosKey {
    ;

    private final int value;

    TosKey(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static TosKey findByValue(int value) {
        for (TosKey item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
