package jp.quatenex.myhome.android.model2;

public enum PostActionStatus {
    COMPLETE, REQUESTED, IN_PROGRESS, FAILED;

    /** The constant whose name matches, ignoring case; COMPLETE for null or unknown names. */
    public static PostActionStatus fromName(String name) {
        if (name != null) {
            for (PostActionStatus value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return COMPLETE;
    }
}
