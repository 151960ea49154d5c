/*
 * Handles long presses on friend rows, opening the group action dialog for joined groups or the
 * friend action dialog for the other eligible rows.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.view.View;
import android.widget.AdapterView;

final class FriendListItemLongClickListener
    implements android.widget.AdapterView.OnItemLongClickListener
{

    final FriendListFriendView view;

    FriendListItemLongClickListener(FriendListFriendView view1)
    {
        view = view1;
    }

    @Override
    public final boolean onItemLongClick(AdapterView adapterview, View view1, int i, long l)
    {
        // Only views whose class is exactly FriendListRowView qualify, since fromView matches by
        // class name; returning false leaves the press unconsumed.
        if(view.actions == null || view.listAdapter == null || i >= view.listAdapter.getCount() + view.listView.getHeaderViewsCount() || FriendListRowType.fromView(view1) != FriendListRowType.FriendListRowView)
        {
            return false;
        }
        FriendListRowItem rowItem = (FriendListRowItem)view.listAdapter.getRowItem(i - view.listView.getHeaderViewsCount());
        // Titles, official accounts, official account links and the user's own row open nothing
        // and return false.
        if(rowItem != null && !rowItem.isTitle() && !rowItem.isOfficialAccount() && !rowItem.isOfficialAccountLink())
        {
            if(rowItem.isGroup() && !rowItem.isInvitedGroup())
            {
                view.actions.openGroupProfile(rowItem.getId());
                return true;
            }
            if(!rowItem.isMyProfile())
            {
                view.actions.openFriendProfile(rowItem.getId());
                return true;
            }
        }
        return false;
    }
}
