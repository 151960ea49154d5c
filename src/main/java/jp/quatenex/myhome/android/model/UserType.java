package jp.quatenex.myhome.android.model;

public enum UserType {
    UNDEFINED, USER, GROUP, OFFICIAL;

    /**
     * The constant whose name matches, ignoring case; null or unknown names give UNDEFINED.
     */
    public static UserType fromName(String name) {
        if (name != null) {
            for (UserType value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return UNDEFINED;
    }
}
