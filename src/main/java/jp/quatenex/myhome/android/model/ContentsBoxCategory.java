package jp.quatenex.myhome.android.model;

public enum ContentsBoxCategory {
    TEXT, STICKER, EMOJI, MEDIA, BLIND;

    /**
     * The constant whose name matches, ignoring case; null or unknown names give TEXT.
     */
    public static ContentsBoxCategory fromName(String name) {
        if (name != null) {
            for (ContentsBoxCategory value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return TEXT;
    }
}
