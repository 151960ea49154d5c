/*
 * Fixed integer codes for the attach buttons, 0 through 9 in declaration order. getValue gives a
 * constant's code, and findByValue maps a code back. Any code outside 0 to 9 gives null, so
 * callers must handle null.
 */
package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum AttachButtonId {
    TAKE_PHOTO(0),
    CHOOSE_PHOTO(1),
    LOCATION(2),
    TAKE_VIDEO(3),
    CHOOSE_VIDEO(4),
    AUDIO_MESSAGE(5),
    CONTACT(6),
    SNAP_VIDEO(7),
    APP_LINE_CAMERA(8),
    APP_LINE_MUSIC(9);

    private final int value;

    private AttachButtonId(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * This switch has to list every constant. A constant added to the enum but not to this switch
     * could not be found by its code.
     */
    public static AttachButtonId findByValue(int value) {
        switch (value) {
            case 0:
                return TAKE_PHOTO;
            case 1:
                return CHOOSE_PHOTO;
            case 2:
                return LOCATION;
            case 3:
                return TAKE_VIDEO;
            case 4:
                return CHOOSE_VIDEO;
            case 5:
                return AUDIO_MESSAGE;
            case 6:
                return CONTACT;
            case 7:
                return SNAP_VIDEO;
            case 8:
                return APP_LINE_CAMERA;
            case 9:
                return APP_LINE_MUSIC;
            default:
                return null;
        }
    }
}
