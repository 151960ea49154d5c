/*
 * Confirm-button handler that closes the prompt and asks FriendListPresenter to hide the contact
 * with the item's mid.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.content.DialogInterface;

import unnamed.Contact2;

final class DeleteClickListener
    implements DialogInterface.OnClickListener
{
    final FriendListPresenter owner;

    final Contact2 item;

    DeleteClickListener(FriendListPresenter owner, Contact2 item)
    {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // The prompt is closed before the presenter starts its work.
        dialog.dismiss();
        FriendListPresenter.hideContact(owner, item.getMid());
    }
}
