package jp.quatenex.myhome.android.model;

/**
 * Kind of a like as the server names it (see PostType for the codes sent back).
 */
public enum LikeType {
    UNDEFINED, NICE, LOVE, FUNNY, AMAZING, SAD, OMG;

    /** Accepts the kind's name or its numeric code ("1001"...); UNDEFINED otherwise. */
    public static LikeType fromName(String name) {
        if (name != null) {
            for (LikeType t : values()) {
                if (t.name().equalsIgnoreCase(name)) {
                    return t;
                }
            }
            PostType p = PostType.fromCode(name);
            if (p != PostType.UNDEFINED) {
                return valueOf(p.name());
            }
        }
        return UNDEFINED;
    }

    public PostType toPostType() {
        return this == UNDEFINED ? PostType.UNDEFINED : PostType.valueOf(name());
    }
}
