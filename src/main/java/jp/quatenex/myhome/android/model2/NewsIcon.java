package jp.quatenex.myhome.android.model2;

public enum NewsIcon {
    NONE, NEW, HOT, BREAKING;

    /** The constant whose name matches, ignoring case; NONE for null or unknown names. */
    public static NewsIcon fromName(String name) {
        if (name != null) {
            for (NewsIcon value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return NONE;
    }
}
