package jp.quatenex.myhome.android.model2;

public enum PostPrivacy {
    NORMAL, PRIVATE;

    /** The constant whose name matches, ignoring case; NORMAL for null or unknown names. */
    public static PostPrivacy fromName(String name) {
        if (name != null) {
            for (PostPrivacy value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return NORMAL;
    }
}
