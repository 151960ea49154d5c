package jp.quatenex.myhome.android.model2;

public enum OfficialHomeType {
    UNDEFINED, OFFICIAL, LINE_AT, BRAND;

    /** The constant whose name matches, ignoring case; UNDEFINED for null or unknown names. */
    public static OfficialHomeType fromName(String name) {
        if (name != null) {
            for (OfficialHomeType value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return UNDEFINED;
    }
}
