/*
 * Confirm-button handler that closes the prompt and has FriendListPresenter run deleteBuddy for
 * the item's mid.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.content.DialogInterface;

import unnamed.Contact2;

final class InviteClickListener
    implements DialogInterface.OnClickListener
{
    final FriendListPresenter owner;

    final Contact2 item;

    InviteClickListener(FriendListPresenter owner, Contact2 item)
    {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        // A new RequestResultCallback, built from the presenter's handler, activity and event bus,
        // reports the outcome.
        FriendListPresenter.deleteBuddy(owner, item.getMid(), new RequestResultCallback(owner.handler, owner.activity, owner.eventBus, owner));
    }
}
