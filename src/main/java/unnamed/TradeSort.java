package unnamed;

/**
 * The order trade numbers are listed in, newest first or oldest first. findByValue gives null
 * for an unknown value.
 */
public enum TradeSort {
    DESC(0),
    ASC(1);

    private final int value;

    private TradeSort(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static TradeSort findByValue(int value) {
        switch (value) {
            case 0:
                return DESC;
            case 1:
                return ASC;
            default:
                return null;
        }
    }
}
