package unnamed;

/**
 * A Thrift enum, sent as its i32 value; findByValue gives null for a value it does not know.
 */
public enum JoinResult {
    REJECT(0),
    JOIN(1);

    private final int value;

    JoinResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static JoinResult findByValue(int value) {
        for (JoinResult item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
