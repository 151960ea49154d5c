package jp.quatenex.line.androig.paidcall.model;

import java.util.Locale;

/**
 * The picture shown for a call destination without a photo of its own: one per kind of call
 * spot (shop, bank, hospital, ...). Call records store its code; call spots name its category.
 * Both are the lower-case kind name ("bank").
 */
public enum ContactDefaultIcon {
    ALL("all", android.R.drawable.sym_action_call),
    BANK("bank", android.R.drawable.ic_menu_agenda),
    BEAUTY("beauty", android.R.drawable.ic_menu_gallery),
    ENTERTAINMENT("entertainment", android.R.drawable.ic_media_play),
    FOOD("food", android.R.drawable.ic_menu_myplaces),
    HOSPITAL("hospital", android.R.drawable.ic_menu_help),
    LIFE("life", android.R.drawable.ic_menu_compass),
    SCHOOL("school", android.R.drawable.ic_menu_edit),
    SHOPPING("shopping", android.R.drawable.ic_menu_mapmode);

    private final String code;

    private final int iconResId;

    ContactDefaultIcon(String code, int iconResId) {
        this.code = code;
        this.iconResId = iconResId;
    }

    public String getCode() {
        return code;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getResourceId() {
        return iconResId;
    }

    /** The icon of a stored code, or null for none (the code is then a picture URL). */
    public static ContactDefaultIcon fromCode(String code) {
        if (code == null) {
            return null;
        }
        String key = code.trim().toLowerCase(Locale.ENGLISH);
        for (ContactDefaultIcon icon : values()) {
            if (icon.code.equals(key)) {
                return icon;
            }
        }
        return null;
    }

    /** The icon of a call spot category, or null for an unknown one. */
    public static ContactDefaultIcon fromCategory(String category) {
        return fromCode(category);
    }
}
