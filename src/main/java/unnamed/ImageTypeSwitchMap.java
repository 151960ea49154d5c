/*
 * Fills the table once at class initialization, giving STICKER through MORE_MENU_ICON the case
 * numbers 1 to 5.
 */
package unnamed;

// Maps ImageType constants to the case indexes used by switch statements.
final class ImageTypeSwitchMap {

    /**
     * Sized to the count of ImageType constants; ordinals not set below stay 0.
     */
    static final int[] $SwitchMap$unnamed$ImageType = new int[ImageType.values().length];

    static {
        // The catch lets loading go on if this constant is missing from ImageType at run time,
        // leaving its slot 0.
        try {
            $SwitchMap$unnamed$ImageType[ImageType.STICKER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ImageType[ImageType.PROFILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ImageType[ImageType.GROUP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ImageType[ImageType.STICKER_KEY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ImageType[ImageType.MORE_MENU_ICON.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }

}
