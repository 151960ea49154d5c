/*
 * Passes each change of the search text to the buddy list adapter as its new keyword, which
 * BuddyClickListener later reads for tracking.
 */
package jp.quatenex.line.androig.activity.friendlist;

import jp.quatenex.line.androig.customview.SearchListener;

final class SearchQueryListener
    implements SearchListener
{
    final FriendBuddyListActivity activity;

    SearchQueryListener(FriendBuddyListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onQueryChanged(String query)
    {
        FriendBuddyListActivity activity = this.activity;
        // Changes that arrive before the adapter exists are dropped, not queued.
        if (activity.adapter != null) {
            activity.adapter.updateKeyword(query);
        }
    }
}
