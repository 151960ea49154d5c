/*
 * Routes a tap on a friend list row to the matching FriendListActions call. Items with a payload
 * are handed back to the adapter. Other rows are checked against a fixed order of kinds, and on
 * the official-accounts screen the tap is also logged.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import unnamed.BuddyListItemType;
import unnamed.BuddyListLogger;
import unnamed.ContactListItem;

final class FriendListItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final Context context;
    final FriendListFriendView view;

    FriendListItemClickListener(FriendListFriendView view, Context context)
    {
        this.view = view;
        this.context = context;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view1, int i, long l)
    {
        // Taps past the last row are ignored, and the bound adds the header count because
        // positions include headers. Nothing happens until both actions and adapter are set.
        if(this.view.actions != null && this.view.listAdapter != null && i < this.view.listAdapter.getCount() + this.view.listView.getHeaderViewsCount())
        {
            // getListItem takes the raw position, while getRowItem below takes it minus the
            // headers: with 2 headers, position 5 reads row item 3.
            ContactListItem contactlistitem = (ContactListItem)this.view.listAdapter.getListItem(i);
            if(contactlistitem != null && contactlistitem.isHasPayload())
            {
                this.view.listAdapter.handleItemClick(contactlistitem);
            } else
            {
                FriendListRowItem rowItem = (FriendListRowItem)this.view.listAdapter.getRowItem(i - this.view.listView.getHeaderViewsCount());
                // Title rows and rows without an id open nothing. Invited groups get the join
                // dialog and other groups the group profile dialog, and a row matching none of the
                // kinds opens a contact profile.
                if(rowItem != null && !rowItem.isTitle())
                {
                    String s = rowItem.getId();
                    if(s != null)
                    {
                        if(rowItem.isGroup())
                        {
                            if(rowItem.isInvitedGroup())
                                this.view.actions.openGroupDialog(s, null);
                            else
                                this.view.actions.openProfileDialog(s, null);
                        } else
                        if(rowItem.isMyProfile())
                            this.view.actions.openMyProfile();
                        else
                        if(rowItem.isOfficialAccount())
                            this.view.actions.openRecommendedProfile(rowItem.getBuddy());
                        else
                        if(rowItem.isOfficialAccountLink())
                            this.view.actions.openOfficialAccounts();
                        else
                        if(rowItem.isFriendRecommendation())
                            this.view.actions.openAddFriend();
                        else
                            this.view.actions.openContactProfile(s, null);
                    }
                }
                // Logging runs for any non-null row, title or not. Official accounts are logged as
                // OFFICIALACCOUNT and all other rows as FRIEND.
                if(this.context instanceof FriendBuddyListActivity && rowItem != null)
                {
                    BuddyListItemType itemType;
                    if(rowItem.isOfficialAccount())
                        itemType = BuddyListItemType.OFFICIALACCOUNT;
                    else
                        itemType = BuddyListItemType.FRIEND;
                    BuddyListLogger.logClick(this.view.listAdapter.getLogSource(), itemType);
                }
            }
        }
    }
}
