package jp.quatenex.myhome.android.model;

public enum SourceType {
    UNDEFINED, TIMELINE, MYHOME, GROUPHOME, POSTEND, PUSH, NOTICENTER;

    /**
     * The constant whose name matches, ignoring case; null or unknown names give UNDEFINED.
     */
    public static SourceType fromName(String name) {
        if (name != null) {
            for (SourceType value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return UNDEFINED;
    }
}
