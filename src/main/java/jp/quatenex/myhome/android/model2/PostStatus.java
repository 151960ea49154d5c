package jp.quatenex.myhome.android.model2;

public enum PostStatus {
    NORMAL, DELETED, BLINDED, PRIVATE;

    /** The constant whose name matches, ignoring case; NORMAL for null or unknown names. */
    public static PostStatus fromName(String name) {
        if (name != null) {
            for (PostStatus value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return NORMAL;
    }
}
