package jp.quatenex.grouphome.android.view;

/**
 * The tabs of a group home: notes (posts), album, members, and the "more" menu tab.
 */
public enum TabType {
    TAB_NOTE,
    TAB_ALBUM,
    TAB_MEMBER,
    TAB_MORE;

    /** The tab with this name, or TAB_NOTE for null or unknown names (e.g. from an Intent). */
    public static TabType fromName(String name) {
        if (name != null) {
            for (TabType t : values()) {
                if (t.name().equals(name)) {
                    return t;
                }
            }
        }
        return TAB_NOTE;
    }
}
