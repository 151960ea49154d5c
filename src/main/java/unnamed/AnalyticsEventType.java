/*
 * Numbers the profile-dialog buttons for storage and transmission, mapping each constant to a
 * fixed int and back.
 */
package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum AnalyticsEventType {
    VIDEO_CALL(0),
    ADD_FRIENDS(1),
    CHATS(2),
    ALBUM(3),
    NOTE(4),
    FREE_CALL(5),
    HOME(6),
    RECOMMEND(7),
    KEEP(8);

    private final int value;

    private AnalyticsEventType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Maps by explicit case, not by ordinal; for example 8 gives KEEP while 9 or -1 give null, so
     * callers must handle null.
     */
    public static AnalyticsEventType findByValue(int value) {
        switch (value) {
            case 0:
                return VIDEO_CALL;
            case 1:
                return ADD_FRIENDS;
            case 2:
                return CHATS;
            case 3:
                return ALBUM;
            case 4:
                return NOTE;
            case 5:
                return FREE_CALL;
            case 6:
                return HOME;
            case 7:
                return RECOMMEND;
            case 8:
                return KEEP;
            default:
                return null;
        }
    }
}
