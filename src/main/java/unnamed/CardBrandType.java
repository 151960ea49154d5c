/*
 * Lists the card brands, each with a fixed int code. findByValue maps codes back to constants, so
 * the numbers, not the declaration order, are what gets encoded.
 */
package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum CardBrandType {
    UNKNOWN(0),
    VISA(1),
    MASTER(2),
    JCB(3),
    AMEX(4),
    DINERS(5);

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
            case 1:
                return VISA;
            case 2:
                return MASTER;
            case 3:
                return JCB;
            case 4:
                return AMEX;
            case 5:
                return DINERS;
            // Any code outside 0 to 5, including a negative one, lands here.
            default:
                return null;
        }
    }
}
