package unnamed;

/**
 * What a shop banner links to: nothing, a shop item (its id is the banner's target) or a web page
 * (the target is its url). Values as sent over the wire; findByValue gives null for an unknown value.
 */
public enum BannerLanguage {
    BANNER_LINK_NONE(0),
    BANNER_LINK_ITEM(1),
    BANNER_LINK_URL(2);

    private final int value;

    private BannerLanguage(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The value as logged with banner clicks. */
    public final int getCode() {
        return this.value;
    }

    public static BannerLanguage findByValue(int value) {
        switch (value) {
            case 0:
                return BANNER_LINK_NONE;
            case 1:
                return BANNER_LINK_ITEM;
            case 2:
                return BANNER_LINK_URL;
            default:
                return null;
        }
    }
}
