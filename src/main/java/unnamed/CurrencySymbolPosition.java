package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum CurrencySymbolPosition {
    PREFIX(0);

    private final int value;

    private CurrencySymbolPosition(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static CurrencySymbolPosition findByValue(int value) {
        switch (value) {
            case 0:
                return PREFIX;
            default:
                return null;
        }
    }
}
