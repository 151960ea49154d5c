package jp.quatenex.myhome.android.model2;

public enum ApproveType {
    UNDEFINED, NONE, AUTO, MANUAL;

    /** The constant whose name matches, ignoring case; UNDEFINED for null or unknown names. */
    public static ApproveType fromName(String name) {
        if (name != null) {
            for (ApproveType value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return UNDEFINED;
    }
}
