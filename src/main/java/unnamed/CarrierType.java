package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum CarrierType {
    OTHERS(0),
    AU(1),
    DOCOMO(2),
    AU_SMARTPASS(3),
    CARRIER_ANY(4),
    OTHER(5);

    private final int value;

    private CarrierType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static CarrierType findByValue(int value) {
        switch (value) {
            case 0:
                return OTHERS;
            case 1:
                return AU;
            case 2:
                return DOCOMO;
            case 3:
                return AU_SMARTPASS;
            case 4:
                return CARRIER_ANY;
            case 5:
                return OTHER;
            default:
                return null;
        }
    }
}
