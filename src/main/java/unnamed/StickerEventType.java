package unnamed;

/**
 * Condition under which an event sticker package is given away.
 */
public enum StickerEventType {
    NO_EVENT(0),
    INSTALL_ANDROID(1),
    BUDDY_ANY(2),
    MISSION_ANY(3),
    MUSTBUY_ANY(4),
    CARRIER_ANY(5);

    private final int value;

    private StickerEventType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static StickerEventType findByValue(int value) {
        switch (value) {
        case 0:
            return NO_EVENT;
        case 1:
            return INSTALL_ANDROID;
        case 2:
            return BUDDY_ANY;
        case 3:
            return MISSION_ANY;
        case 4:
            return MUSTBUY_ANY;
        case 5:
            return CARRIER_ANY;
        default:
            return null;
        }
    }
}
