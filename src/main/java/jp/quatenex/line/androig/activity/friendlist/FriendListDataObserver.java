/*
 * Reacts to adapter data changes by refreshing the friend view and, whenever a placeholder view is
 * still set, taking that placeholder down.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.database.DataSetObserver;

final class FriendListDataObserver extends DataSetObserver
{
    final FriendListFriendView view;

    FriendListDataObserver(FriendListFriendView view1)
    {
		this.view = view1;
    }

    @Override
    public final void onChanged()
    {
		this.view.refreshViews();
        // The placeholder is hidden before it is removed, and the view is told afterwards through
        // onPlaceholderRemoved.
        if(this.view.placeholderView != null)
        {
			this.view.placeholderView.setVisibility(8);
			this.view.removeView(this.view.placeholderView);
			FriendListFriendView.onPlaceholderRemoved(this.view);
        }
    }
}
