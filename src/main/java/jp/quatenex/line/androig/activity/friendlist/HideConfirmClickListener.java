/*
 * Confirm-button handler for the hide prompt in OfficialAccountActionDialog. It closes the prompt
 * and asks FriendActionManager to hide the buddy's mid, with the given callback receiving the
 * result.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.content.Context;
import android.content.DialogInterface;

import unnamed.Contact2;
import unnamed.OperationCallback;

final class HideConfirmClickListener
    implements DialogInterface.OnClickListener
{
    final FriendActionManager manager;

    final Context context;

    final Contact2 buddy;

    final OperationCallback callback;

    HideConfirmClickListener(FriendActionManager manager, Context context, Contact2 buddy, OperationCallback callback)
    {
        this.manager = manager;
        this.context = context;
        this.buddy = buddy;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        // If the manager's progress dialog is already showing, an alert appears and the hide is
        // not queued.
        this.manager.hideContact(this.context, this.buddy.getMid(), this.callback);
    }
}
