package jp.quatenex.line.androig.activity.main;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of the main screen, in bar order. Each names the fragment class shown in the tab and
 * the string used as the tab's label and header title.
 */
public enum HeaderTab {
    FRIEND("jp.quatenex.line.androig.activity.friendlist.FriendListActivity", 2131166665),
    CHAT("jp.quatenex.line.androig.activity.chatlist.ChatListActivity", 2131166452),
    TIMELINE("jp.quatenex.line.androig.activity.timeline.TimeLineActivity", 2131169262),
    CALL("jp.quatenex.line.androig.activity.callhistory.CallHistoryStandaloneActivity", 2131169250),
    MORE("jp.quatenex.line.androig.activity.moremenu.MoreMenuFragment", 2131169255);

    public final String fragmentClassName;

    public final int titleResId;

    HeaderTab(String fragmentClassName, int titleResId) {
        this.fragmentClassName = fragmentClassName;
        this.titleResId = titleResId;
    }

    /** The tabs shown in the bar, in order. */
    public static List<HeaderTab> getAll() {
        List<HeaderTab> tabs = new ArrayList<HeaderTab>();
        for (HeaderTab tab : values()) {
            tabs.add(tab);
        }
        return tabs;
    }

    /** The tab with the given name, or null. */
    public static HeaderTab fromName(String name) {
        if (name == null) {
            return null;
        }
        for (HeaderTab tab : values()) {
            if (tab.name().equalsIgnoreCase(name)) {
                return tab;
            }
        }
        return null;
    }
}
