/*
 * Kind of link an image or post item carries; fromName turns a server string into one of these
 * constants.
 */
package jp.quatenex.myhome.android.model;

public enum LinkCategory {
    UNDEFINED, WEB, INTERNAL, APP, VIDEO, MUSIC, NEWS, STICKER, GAME;

    /** The constant whose name matches, ignoring case; UNDEFINED otherwise. */
    public static LinkCategory fromName(String name) {
        if (name != null) {
            for (LinkCategory value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        // An empty string also ends up here, because no constant has an empty name.
        return UNDEFINED;
    }
}
