package jp.quatenex.myhome.android.model2;

public enum VisibilityScope {
    ALL, FRIEND, GROUP, NONE;

    /** The constant whose name matches, ignoring case; ALL for null or unknown names. */
    public static VisibilityScope fromName(String name) {
        if (name != null) {
            for (VisibilityScope value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return ALL;
    }
}
