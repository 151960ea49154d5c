package unnamed;

/**
 * Kind of promotion a shop product runs; it also decides what the purchase button does.
 */
public enum PromotionType {
    NONE(0),
    BUDDY(1),
    INSTALL(2),
    MISSION(3),
    MUSTBUY(4),
    CARRIER(5);

    private final int value;

    private PromotionType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static PromotionType findByValue(int value) {
        switch (value) {
        case 0:
            return NONE;
        case 1:
            return BUDDY;
        case 2:
            return INSTALL;
        case 3:
            return MISSION;
        case 4:
            return MUSTBUY;
        case 5:
            return CARRIER;
        default:
            return null;
        }
    }
}
