package unnamed;

/**
 * How a pay fee is computed from its value: a fixed amount, or a rate in percent of the amount.
 */
public enum FeeType {
    FIXED(1),
    RATE(2);

    private final int value;

    private FeeType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public static FeeType findByValue(int value) {
        switch (value) {
            case 1:
                return FIXED;
            case 2:
                return RATE;
            default:
                return null;
        }
    }
}
