/*
 * Turns main tab events into a re-tap action. A TAP_SELECTED event for the friend tab calls
 * activity.tabTapHandler.onTap(), but only while activity.tabSelected is already true.
 */
package jp.quatenex.line.androig.activity.friendlist;

import jp.quatenex.line.androig.activity.main.HeaderTab;
import jp.quatenex.line.androig.activity.main.MainTabEventType;
import jp.quatenex.line.androig.activity.main.TabEventCallback;

final class FriendListMainTabListener implements TabEventCallback {
    final FriendListActivity activity;
    FriendListMainTabListener(final FriendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMainTabEvent(final MainTabEventType event, final Object param) {
        switch (event) {
        case TAP_SELECTED:
            // For TAP_SELECTED the param is cast to HeaderTab, and a null tab is ignored.
            final HeaderTab selectedTab = (HeaderTab)param;
            if (selectedTab != null && selectedTab.equals(HeaderTab.FRIEND)) {
                if (activity.tabSelected) {
                    activity.tabTapHandler.onTap();
                }
            }
            break;
        }
    }
}
