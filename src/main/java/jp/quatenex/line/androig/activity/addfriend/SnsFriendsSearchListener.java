/*
 * Passes each search string to SnsFriendsListActivity.filterFriends; all filtering is done by the
 * activity.
 */
package jp.quatenex.line.androig.activity.addfriend;

import jp.quatenex.line.androig.customview.SearchListener;

final class SnsFriendsSearchListener
    implements SearchListener
{
    final SnsFriendsListActivity activity;

    SnsFriendsSearchListener(SnsFriendsListActivity paramSnsFriendsListActivity)
    {
        this.activity = paramSnsFriendsListActivity;
    }

    @Override
    public final void onSearch(String paramString)
    {
        this.activity.filterFriends(paramString);
    }
}
