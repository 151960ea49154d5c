/*
 * Five card kinds, each paired with a fixed int code from 0 to 4. getValue gives a constant's code
 * and findByValue maps a code back to its constant, returning null for any code outside 0 to 4.
 */
package unnamed;

/**
 * Kinds of card the pay screens handle.
 */
public enum CardType {
    NORMAL(0),
    LINECARD(1),
    LINECARD_OPTIONAL(2),
    CARD_DEPOSIT(3),
    CARD_ALL(4);

    private final int value;

    private CardType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static CardType findByValue(int value) {
        switch (value) {
            case 0:
                return NORMAL;
            case 1:
                return LINECARD;
            case 2:
                return LINECARD_OPTIONAL;
            case 3:
                return CARD_DEPOSIT;
            case 4:
                return CARD_ALL;
            default:
                return null;
        }
    }
}
