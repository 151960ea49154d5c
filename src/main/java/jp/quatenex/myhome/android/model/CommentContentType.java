package jp.quatenex.myhome.android.model;

public enum CommentContentType {
    UNDEFINED, TEXT, STICKER, EMOJI, MEDIA;

    /**
     * The constant whose name matches, ignoring case; null or unknown names give UNDEFINED.
     */
    public static CommentContentType fromName(String name) {
        if (name != null) {
            for (CommentContentType value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return UNDEFINED;
    }
}
