package jp.quatenex.myhome.android.model2;

public enum ActivityState {
    COMPLETE, REQUESTED, IN_PROGRESS, FAILED;

    /** The constant whose name matches, ignoring case; COMPLETE for null or unknown names. */
    public static ActivityState fromName(String name) {
        if (name != null) {
            for (ActivityState value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return COMPLETE;
    }
}
