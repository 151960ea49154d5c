package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum EventType {
    NO_EVENT(0),
    BUDDY_ANY(1),
    CARRIER_ANY(2),
    INSTALL_ANDROID(3),
    MISSION_ANY(4),
    MUSTBUY_ANY(5);

    private final int value;

    private EventType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EventType findByValue(int value) {
        switch (value) {
            case 0:
                return NO_EVENT;
            case 1:
                return BUDDY_ANY;
            case 2:
                return CARRIER_ANY;
            case 3:
                return INSTALL_ANDROID;
            case 4:
                return MISSION_ANY;
            case 5:
                return MUSTBUY_ANY;
            default:
                return null;
        }
    }
}
