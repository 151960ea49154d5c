/*
 * Action menu for an official account that runs each action through FriendActionManager. Block and
 * hide first show a confirm prompt whose message is formatted with the buddy's display name.
 * Confirming hands off to BlockConfirmClickListener or HideConfirmClickListener, which carry the
 * manager, context, buddy and callback given here.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.content.Context;

import jp.quatenex.line.androig.common.view.DialogUtils;

import unnamed.CallHistoryHelper;
import unnamed.Contact2;
import unnamed.OperationCallback;

final class OfficialAccountActionDialog extends BuddyActionDialog
{
    final FriendActionManager manager;

    final Context context;

    final Contact2 buddy;

    final OperationCallback callback;

    OfficialAccountActionDialog(FriendActionManager manager, Context dialogContext, Contact2 dialogBuddy, Context context, Contact2 buddy, OperationCallback callback)
    {
        // The superclass builds the menu from dialogContext and dialogBuddy; the other fields
        // drive the actions.
        super(dialogContext, dialogBuddy);
        this.manager = manager;
        this.context = context;
        this.buddy = buddy;
        this.callback = callback;
    }

    @Override
    protected final void confirmBlock()
    {
        DialogUtils.showConfirm(this.context, null, this.context.getString(2131169302, new Object[] { this.buddy.getDisplayName() }), new BlockConfirmClickListener(this.manager, this.context, this.buddy, this.callback));
    }

    @Override
    protected final void confirmHide()
    {
        DialogUtils.showConfirm(this.context, null, this.context.getString(2131166666, new Object[] { this.buddy.getDisplayName() }), new HideConfirmClickListener(this.manager, this.context, this.buddy, this.callback));
    }

    @Override
    protected final void openChat()
    {
        FriendActionManager.openChatHistory(this.context, this.buddy.getMid());
    }

    @Override
    protected final void openProfile()
    {
        // This entry starts a free call to the buddy's mid through CallHistoryHelper, passing
        // false.
        CallHistoryHelper.startFreeCall(this.context, this.buddy.getMid(), false);
    }
}
