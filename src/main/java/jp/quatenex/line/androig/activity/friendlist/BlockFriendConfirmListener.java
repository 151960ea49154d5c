/*
 * Dismisses the confirm dialog, then asks FriendListPresenter's static blockContact to block the
 * contact given at construction, identified by its mid.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.content.DialogInterface;

import unnamed.Contact2;

/**
 * The confirm button of the block dialog: blocks the friend.
 */
final class BlockFriendConfirmListener implements DialogInterface.OnClickListener
{
    final FriendListPresenter presenter;
    final Contact2 contact;

    BlockFriendConfirmListener(FriendListPresenter presenter, Contact2 contact)
    {
        this.presenter = presenter;
        this.contact = contact;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // The dialog closes before the block call, so it goes away whatever that call does.
        dialog.dismiss();
        FriendListPresenter.blockContact(presenter, contact.getMid());
    }
}
