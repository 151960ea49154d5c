package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum CardBrandType {
    UNKNOWN(0);

    private final int value;

    private CardBrandType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static CardBrandType findByValue(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }
}
