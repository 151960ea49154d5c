package jp.quatenex.myhome.android.model2;

public enum LinkType {
    UNDEFINED, WEB, APP, INTERNAL;

    /** The constant whose name matches, ignoring case; UNDEFINED for null or unknown names. */
    public static LinkType fromName(String name) {
        if (name != null) {
            for (LinkType value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return UNDEFINED;
    }
}
