package unnamed;

/**
 * Parts of the pay main data to load, as bits to OR together (the flags of the ServerDataKey
 * parts); findByValue gives null for a value that is not one part's bit.
 */
public enum RequestFlag {
    CREDIT_CARDS(ServerDataKey.CREDIT_CARDS),
    CARD_BRANDS(ServerDataKey.CARD_BRANDS),
    BALANCE(ServerDataKey.BALANCE),
    TRANSACTION_SETUP(ServerDataKey.TRANSACTION_SETUP);

    private final int value;

    RequestFlag(ServerDataKey part) {
        this.value = part.getFlag();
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
