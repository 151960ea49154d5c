package jp.quatenex.myhome.android.model;

/**
 * The screens of the app an INTERNAL post link can open.
 */
public enum InternalLinkTarget {
    HOME, PHOTO_VIEWER, TIMELINE_MERGE_END, INVITE_FRIEND, SOCIAL_END, HOME_END;

    /**
     * The constant whose name matches, ignoring case; null for null or unknown names.
     */
    public static InternalLinkTarget fromName(String name) {
        if (name != null) {
            for (InternalLinkTarget value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return null;
    }
}
