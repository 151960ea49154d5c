/*
 * Confirm-button handler for the block prompt that OfficialAccountActionDialog shows. It records a
 * block click, closes the prompt and asks the shared FriendActionManager to block the buddy's mid,
 * reporting to the given callback.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.content.Context;
import android.content.DialogInterface;

import unnamed.Contact2;
import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.OperationCallback;

final class BlockConfirmClickListener
    implements DialogInterface.OnClickListener
{
    final FriendActionManager manager;

    final Context context;

    final Contact2 buddy;

    final OperationCallback callback;

    BlockConfirmClickListener(FriendActionManager manager, Context context, Contact2 buddy, OperationCallback callback)
    {
        this.manager = manager;
        this.context = context;
        this.buddy = buddy;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        EventTracker.createEvent(EventCode.FRIENDS_OFFICIAL_ACCOUNT_POPUP_BLOCK_CLICK).send();
        dialog.dismiss();
        // deleteBuddy shows a progress dialog and then queues a BlockContactOperation. If that
        // dialog is already showing, an alert appears instead and nothing is blocked.
        this.manager.deleteBuddy(this.context, this.buddy.getMid(), this.callback);
    }
}
