package jp.quatenex.myhome.android.model;

/**
 * Kind of activity an external app reports to the timeline (for likes of its content).
 */
public enum PlainActivityType {
    UNDEFINED, POST, LIKE, COMMENT, SHARE;

    public static PlainActivityType fromName(String name) {
        if (name != null) {
            for (PlainActivityType t : values()) {
                if (t.name().equalsIgnoreCase(name)) {
                    return t;
                }
            }
        }
        return UNDEFINED;
    }
}
