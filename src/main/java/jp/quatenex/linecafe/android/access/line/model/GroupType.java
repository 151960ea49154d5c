package jp.quatenex.linecafe.android.access.line.model;

/**
 * Whose space an upload or a note belongs to: a group chat, a one-to-one chat, a multi-user room,
 * the user's home, or an album. The prefix names uploaded files.
 */
public enum GroupType {
    GROUP("group"),
    SINGLE("single"),
    ROOM("room"),
    MYHOME("myhome"),
    ALBUM("album");

    private final String filePrefix;

    GroupType(String filePrefix) {
        this.filePrefix = filePrefix;
    }

    public String getFilePrefix() {
        return filePrefix;
    }

    public boolean isSingle() {
        return this == SINGLE;
    }

    /** The constant with this name, ignoring case; GROUP otherwise. */
    public static GroupType fromName(String name) {
        if (name != null) {
            for (GroupType t : values()) {
                if (t.name().equalsIgnoreCase(name)) {
                    return t;
                }
            }
        }
        return GROUP;
    }
}
