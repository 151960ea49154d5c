package jp.quatenex.myhome.android.model2;

public enum ReadPermissionType {
    ALL, FRIEND, GROUP, NONE;

    /** The constant whose name matches, ignoring case; ALL for null or unknown names. */
    public static ReadPermissionType fromName(String name) {
        if (name != null) {
            for (ReadPermissionType value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return ALL;
    }
}
