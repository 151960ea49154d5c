/*
 * Names what tapping a link or image does; fromName turns a server string into one of these
 * constants.
 */
package jp.quatenex.myhome.android.model;

public enum LinkAction {
    UNDEFINED, OPEN_URL, OPEN_APP, PLAY, INSTALL, HOME, PHOTO_VIEWER;

    /** The constant whose name matches, ignoring case; UNDEFINED otherwise. */
    public static LinkAction fromName(String name) {
        if (name != null) {
            for (LinkAction value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        // Unlike valueOf, "open_url" matches OPEN_URL here, while "open-url" ends up here without
        // throwing.
        return UNDEFINED;
    }
}
