package jp.quatenex.myhome.android.model;

/**
 * Where a timeline/home screen was opened from. Passed between screens by name (Intent extras,
 * "sourceType" query parameters) and sent to the server as the source type.
 */
public enum PostShareType {
    UNDEFINED,
    TIMELINE,
    MYHOME,
    MYHOME_END,
    GROUPHOME,
    GROUPS,
    TALKROOM,
    LINE_SHARE,
    LINE_PROFILE,
    LINE_PROFILE_COVER,
    LINE_MORE,
    PROFILE_SETTING,
    PHOTOVIEWER,
    PUSH,
    NOTICENTER,
    SHAREDPOSTLIST;

    /**
     * The constant with exactly this name; null, empty or unknown names give UNDEFINED.
     */
    public static PostShareType fromName(String name) {
        if (name == null || name.length() == 0) {
            return UNDEFINED;
        }
        for (PostShareType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return UNDEFINED;
    }

    /**
     * Like fromName, but ignores case (URL parameters may come in lower case).
     */
    public static PostShareType fromString(String value) {
        if (value == null || value.length() == 0) {
            return UNDEFINED;
        }
        for (PostShareType type : values()) {
            if (type.name().equalsIgnoreCase(value.trim())) {
                return type;
            }
        }
        return UNDEFINED;
    }
}
