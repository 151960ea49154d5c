package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum CardType {
    LINECARD(0),
    CARD_DEPOSIT(1),
    CARD_ALL(2);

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
                return LINECARD;
            case 1:
                return CARD_DEPOSIT;
            case 2:
                return CARD_ALL;
            default:
                return null;
        }
    }
}
