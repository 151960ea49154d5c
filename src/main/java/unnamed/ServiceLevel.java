package unnamed;

/**
 * Verification level of a pay account.
 */
public enum ServiceLevel {
    LV1(1),
    LV2(2),
    LV3(3),
    LV4(4),
    LV5(5),
    LV6(6),
    LV7(7),
    LV8(8),
    LV9(9);

    private final int value;

    private ServiceLevel(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static ServiceLevel findByValue(int value) {
        switch (value) {
        case 1:
            return LV1;
        case 2:
            return LV2;
        case 3:
            return LV3;
        case 4:
            return LV4;
        case 5:
            return LV5;
        case 6:
            return LV6;
        case 7:
            return LV7;
        case 8:
            return LV8;
        case 9:
            return LV9;
        default:
            return null;
        }
    }
}
