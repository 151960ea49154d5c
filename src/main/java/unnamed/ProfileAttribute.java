package unnamed;

/**
 * A profile field that can be updated on its own.
 */
public enum ProfileAttribute {
    EMAIL(1),
    DISPLAY_NAME(2),
    PHONETIC_NAME(3),
    PICTURE(4),
    STATUS_MESSAGE(5),
    ALLOW_SEARCH_BY_USERID(6),
    ALLOW_SEARCH_BY_EMAIL(7),
    BUDDY_STATUS(8),
    MUSIC_PROFILE(9);

    private final int value;

    private ProfileAttribute(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static ProfileAttribute findByValue(int value) {
        switch (value) {
        case 1:
            return EMAIL;
        case 2:
            return DISPLAY_NAME;
        case 3:
            return PHONETIC_NAME;
        case 4:
            return PICTURE;
        case 5:
            return STATUS_MESSAGE;
        case 6:
            return ALLOW_SEARCH_BY_USERID;
        case 7:
            return ALLOW_SEARCH_BY_EMAIL;
        case 8:
            return BUDDY_STATUS;
        case 9:
            return MUSIC_PROFILE;
        default:
            return null;
        }
    }
}
