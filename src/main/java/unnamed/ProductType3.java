package unnamed;

/**
 * Product kind as the shop server encodes it.
 */
public enum ProductType3 {
    STICKER(1),
    THEME(2);

    private final int value;

    private ProductType3(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static ProductType3 findByValue(int value) {
        switch (value) {
        case 1:
            return STICKER;
        case 2:
            return THEME;
        default:
            return null;
        }
    }
}
