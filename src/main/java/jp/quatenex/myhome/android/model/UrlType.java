package jp.quatenex.myhome.android.model;

public enum UrlType {
    UNDEFINED, WEB, APP, INTERNAL;

    /**
     * The constant whose name matches, ignoring case; null or unknown names give UNDEFINED.
     */
    public static UrlType fromName(String name) {
        if (name != null) {
            for (UrlType value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return UNDEFINED;
    }
}
