package jp.quatenex.myhome.android.model;

/**
 * In-app actions a link target can name with a leading '#' ("#home", "#post" ...).
 */
public enum ActionId {
    UNDEFINED(""),
    HOME("home"),
    POST("post"),
    PROFILE("profile"),
    ALBUM("album"),
    NOTE("note"),
    SETTINGS("settings");

    public final String code;

    ActionId(String code) {
        this.code = code;
    }

    /**
     * The action named after the '#' of a target such as "#home?x=1"; UNDEFINED otherwise.
     */
    public static ActionId fromUrl(String url) {
        if (url == null || url.length() < 2 || url.charAt(0) != '#') {
            return UNDEFINED;
        }
        String name = url.substring(1);
        int end = name.length();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '?' || c == '/' || c == '&') {
                end = i;
                break;
            }
        }
        name = name.substring(0, end);
        for (ActionId id : values()) {
            if (id != UNDEFINED && id.code.equalsIgnoreCase(name)) {
                return id;
            }
        }
        return UNDEFINED;
    }
}
