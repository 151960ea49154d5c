package unnamed;

/**
 * Whether a currency symbol goes before or after the amount.
 */
public enum SymbolPosition {
    PREFIX(0),
    SUFFIX(1);

    private final int value;

    private SymbolPosition(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static SymbolPosition findByValue(int value) {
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
