package jp.quatenex.myhome.android.model;

public enum LinkType {
    WEB, APP, MENTION, INTERNAL;

    /**
     * The constant whose name matches, ignoring case; null or unknown names give WEB.
     */
    public static LinkType fromName(String name) {
        if (name != null) {
            for (LinkType value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return WEB;
    }
}
