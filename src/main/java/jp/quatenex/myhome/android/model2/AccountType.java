package jp.quatenex.myhome.android.model2;

public enum AccountType {
    NORMAL, LINE_AT, OFFICIAL;

    /** The constant whose name matches, ignoring case; NORMAL for null or unknown names. */
    public static AccountType fromName(String name) {
        if (name != null) {
            for (AccountType value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return NORMAL;
    }
}
