package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum CurrencyPosition {
    PREFIX(0),
    SUFFIX(1);

    private final int value;

    private CurrencyPosition(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static CurrencyPosition findByValue(int value) {
        switch (value) {
            case 0:
                return PREFIX;
            case 1:
                return SUFFIX;
            default:
                return null;
        }
    }
}
