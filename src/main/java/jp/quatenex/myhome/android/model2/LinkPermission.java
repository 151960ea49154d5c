package jp.quatenex.myhome.android.model2;

public enum LinkPermission {
    NONE, ALL, FRIEND, GROUP;

    /** The constant whose name matches, ignoring case; NONE for null or unknown names. */
    public static LinkPermission fromName(String name) {
        if (name != null) {
            for (LinkPermission value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return NONE;
    }
}
