package unnamed;

/**
 * A Thrift enum, sent as its i32 value; findByValue gives null for a value it does not know.
 */
public enum RequestFlag {
    CREDIT_CARDS(0),
    CARD_BRANDS(1),
    BALANCE(2),
    TRANSACTION_SETUP(3);

    private final int value;

    RequestFlag(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static RequestFlag findByValue(int value) {
        for (RequestFlag item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
