package jp.quatenex.line.androig.activity.friendlist;

import android.content.DialogInterface;

import unnamed.Contact2;

/**
 * The confirm button of the hide dialog: hides the friend (a contact setting, not a removal).
 */
final class HideFriendConfirmListener implements DialogInterface.OnClickListener
{
    final FriendListPresenter presenter;
    final Contact2 contact;

    HideFriendConfirmListener(FriendListPresenter presenter, Contact2 contact)
    {
        this.presenter = presenter;
        this.contact = contact;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        FriendListPresenter.hideContact(presenter, contact.getMid());
    }
}
