package jp.quatenex.linecafe.android.access.line.model;

/**
 * Kind of chat an album belongs to, passed between screens by its code.
 */
public enum LineGroupType {
    GROUP("G"),
    SINGLE("S"),
    ROOM("R");

    private final String code;

    LineGroupType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /** The type with this code; GROUP for null or unknown codes. */
    public static LineGroupType fromCode(String code) {
        if (code != null) {
            for (LineGroupType t : values()) {
                if (t.code.equals(code)) {
                    return t;
                }
            }
        }
        return GROUP;
    }

    /** The type for a chat kind; GROUP for null and kinds other than single chats and rooms. */
    public static LineGroupType fromGroupType(GroupType type) {
        if (type == GroupType.SINGLE) {
            return SINGLE;
        }
        return type == GroupType.ROOM ? ROOM : GROUP;
    }

    public GroupType toGroupType() {
        switch (this) {
            case SINGLE:
                return GroupType.SINGLE;
            case ROOM:
                return GroupType.ROOM;
            default:
                return GroupType.GROUP;
        }
    }
}
