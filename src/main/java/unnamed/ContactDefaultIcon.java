package unnamed;

/**
 * The default pictures of call partners without a photo. A call record stores the icon by its
 * code; a paid-call spot gets one by its category.
 */
public enum ContactDefaultIcon {
    ICON_0("0", IconResources.call_user_thumbnail_00),
    ICON_1("1", IconResources.call_user_thumbnail_01),
    ICON_2("2", IconResources.call_user_thumbnail_02),
    ICON_3("3", IconResources.call_user_thumbnail_03);

    public final String code;
    private final int iconResId;

    private ContactDefaultIcon(String code, int iconResId) {
        this.code = code;
        this.iconResId = iconResId;
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    /** Null for null or an unknown code. */
    public static ContactDefaultIcon fromCode(String code) {
        if (code != null) {
            for (ContactDefaultIcon icon : values()) {
                if (icon.code.equals(code)) {
                    return icon;
                }
            }
        }
        return null;
    }

    /** Every category, also null, gets one of the icons, always the same for the same category. */
    public static ContactDefaultIcon fromCategory(String category) {
        int hash = category == null ? 0 : category.hashCode();
        return values()[(hash & 0x7fffffff) % values().length];
    }
}
