/*
 * Each image kind maps to its integer code in both directions. getValue gives the code, and
 * findByValue turns a code back into a constant. getKey gives the name used for JSON keys.
 */
package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum ImageType {
    /**
     * Codes run 0 to 13 without gaps and follow declaration order, but the switch in findByValue
     * decodes them, not ordinal(), so the numbers here must stay as they are even if constants are
     * reordered.
     */
    ADDITIONAL_CONTENT(0),
    APP2APP_ICON_DETAIL(1),
    POST_NOTIFICATION_THUMBNAIL(2),
    EXTIMAGE(3),
    DETAIL_ICON(4),
    MY_LIST_ICON(5),
    PREVIEW_THUMBNAIL(6),
    IMAGE_PROFILE(7),
    STICKER(8),
    PROFILE(9),
    GROUP(10),
    STICKER_KEY(11),
    MORE_MENU_ICON(12),
    IMAGE_PROFILE_PREVIEW(13);

    private final int value;

    private ImageType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Example: 12 gives MORE_MENU_ICON, while 14 or -1 gives null, which callers must handle.
     */
    public static ImageType findByValue(int value) {
        switch (value) {
            case 0:
                return ADDITIONAL_CONTENT;
            case 1:
                return APP2APP_ICON_DETAIL;
            case 2:
                return POST_NOTIFICATION_THUMBNAIL;
            case 3:
                return EXTIMAGE;
            case 4:
                return DETAIL_ICON;
            case 5:
                return MY_LIST_ICON;
            case 6:
                return PREVIEW_THUMBNAIL;
            case 7:
                return IMAGE_PROFILE;
            case 8:
                return STICKER;
            case 9:
                return PROFILE;
            case 10:
                return GROUP;
            case 11:
                return STICKER_KEY;
            case 12:
                return MORE_MENU_ICON;
            case 13:
                return IMAGE_PROFILE_PREVIEW;
            default:
                return null;
        }
    }

    /** The key of this type in a JSON map of image urls: the lower-case name. */
    public final String getKey() {
        return name().toLowerCase(java.util.Locale.US);
    }
}
