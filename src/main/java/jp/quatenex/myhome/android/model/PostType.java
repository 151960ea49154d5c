package jp.quatenex.myhome.android.model;

/**
 * Kind of a like ("reaction") on a post: the code sent to the server and the small icon shown on
 * the liker's profile image. The app has no reaction icons of its own yet, so iconRes is 0 (no
 * image) for every kind.
 */
public enum PostType {
    UNDEFINED("", 0),
    NICE("1001", 0),
    LOVE("1002", 0),
    FUNNY("1003", 0),
    AMAZING("1004", 0),
    SAD("1005", 0),
    OMG("1006", 0);

    public final String code;
    public final int iconRes;

    PostType(String code, int iconRes) {
        this.code = code;
        this.iconRes = iconRes;
    }

    /** The kind with this code or name; UNDEFINED otherwise. */
    public static PostType fromCode(String code) {
        if (code != null) {
            for (PostType t : values()) {
                if (t != UNDEFINED && (t.code.equals(code) || t.name().equalsIgnoreCase(code))) {
                    return t;
                }
            }
        }
        return UNDEFINED;
    }
}
