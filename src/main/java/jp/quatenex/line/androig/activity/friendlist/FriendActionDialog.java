/*
 * BuddyActionDialog used by FriendListPresenter. The menu is built from dialogBuddy, block and
 * hide go through the presenter's confirm steps for buddy, and the chat action and the second
 * action use mid.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.content.Context;

import unnamed.CallHistoryHelper;
import unnamed.Contact2;

final class FriendActionDialog extends BuddyActionDialog
{
    final FriendListPresenter owner;

    final String mid;

    final Contact2 buddy;

    FriendActionDialog(FriendListPresenter owner, Context context, Contact2 dialogBuddy, String mid, Contact2 buddy)
    {
        super(context, dialogBuddy);
        this.owner = owner;
        this.mid = mid;
        this.buddy = buddy;
    }

    @Override
    protected final void confirmBlock()
    {
        FriendListPresenter.confirmBlockFriend(owner, buddy);
    }

    @Override
    protected final void confirmHide()
    {
        FriendListPresenter.confirmHideFriend(owner, buddy);
    }

    @Override
    protected final void openChat()
    {
        FriendListPresenter.openFriendChat(owner, mid);
    }

    @Override
    protected final void openProfile()
    {
        // This entry starts a free call to mid through CallHistoryHelper from the presenter's
        // activity, passing false.
        CallHistoryHelper.startFreeCall(owner.activity, mid, false);
    }
}
