package unnamed;

/**
 * How a charge is paid in, for a trade number (the code the user pays with): at a convenience
 * store or at an ATM. findByValue gives null for an unknown value.
 */
public enum TradeType {
    CONVENIENCE_STORE(0),
    ATM(1);

    private final int value;

    private TradeType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static TradeType findByValue(int value) {
        switch (value) {
            case 0:
                return CONVENIENCE_STORE;
            case 1:
                return ATM;
            default:
                return null;
        }
    }
}
