package jp.quatenex.myhome.android.model;

public enum ViewerRole {
    UNDEFINED, MEMBER, ADMIN, OWNER;

    /**
     * The constant whose name matches, ignoring case; null or unknown names give UNDEFINED.
     */
    public static ViewerRole fromName(String name) {
        if (name != null) {
            for (ViewerRole value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return UNDEFINED;
    }
}
