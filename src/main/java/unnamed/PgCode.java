package unnamed;

/**
 * A Thrift enum, sent as its i32 value; findByValue gives null for a value it does not know.
 */
public enum PgCode {
    PAYMENT_GOOGLE(0);

    private final int value;

    PgCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static PgCode findByValue(int value) {
        for (PgCode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
