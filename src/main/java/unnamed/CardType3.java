package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum CardType3 {
    NORMAL(0),
    LINECARD(1),
    LINECARD_OPTIONAL(2);

    private final int value;

    private CardType3(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static CardType3 findByValue(int value) {
        switch (value) {
            case 0:
                return NORMAL;
            case 1:
                return LINECARD;
            case 2:
                return LINECARD_OPTIONAL;
            default:
                return null;
        }
    }
}
