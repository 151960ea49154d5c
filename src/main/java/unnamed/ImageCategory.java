/*
 * Image kinds with fixed integer codes: getValue gives a kind's code, and findByValue maps a code
 * back to its kind. The constructor arguments and the switch cases must stay in step.
 */
package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum ImageCategory {
    PROFILE(0),
    PROFILE_TALK_LIST(1),
    TALK_CONTACT(2),
    LARGE_PROFILE(3),
    LARGE_CALL(4),
    DASHBOARD_PROFILE(5),
    DASHBOARD_GROUP(6);

    private final int value;

    private ImageCategory(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ImageCategory findByValue(int value) {
        switch (value) {
            case 0:
                return PROFILE;
            case 1:
                return PROFILE_TALK_LIST;
            case 2:
                return TALK_CONTACT;
            case 3:
                return LARGE_PROFILE;
            case 4:
                return LARGE_CALL;
            case 5:
                return DASHBOARD_PROFILE;
            case 6:
                return DASHBOARD_GROUP;
            default:
                // Any code outside 0 to 6, such as 7 or -1, gives null, so callers have to check
                // for it.
                return null;
        }
    }
}
