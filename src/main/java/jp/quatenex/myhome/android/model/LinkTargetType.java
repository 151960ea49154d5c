package jp.quatenex.myhome.android.model;

public enum LinkTargetType {
    WEB, APP, INTERNAL;

    /**
     * The constant whose name matches, ignoring case; null or unknown names give WEB.
     */
    public static LinkTargetType fromName(String name) {
        if (name != null) {
            for (LinkTargetType value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return WEB;
    }
}
