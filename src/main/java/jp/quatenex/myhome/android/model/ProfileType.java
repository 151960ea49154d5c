package jp.quatenex.myhome.android.model;

public enum ProfileType {
    AC, F, W, H;

    /**
     * The constant whose name matches, ignoring case; null or unknown names give AC.
     */
    public static ProfileType fromName(String name) {
        if (name != null) {
            for (ProfileType value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return AC;
    }
}
