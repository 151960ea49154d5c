package jp.quatenex.line.androig.activity.friendlist;

import android.content.DialogInterface;

import unnamed.ChatRoom;

final class ContactPickClickListener
    implements DialogInterface.OnClickListener
{
    final FriendListPresenter owner;

    final ChatRoom item;

    ContactPickClickListener(FriendListPresenter owner, ChatRoom item)
    {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // The dialog is dismissed before the group profile is opened, so the two are not on screen
        // together.
        dialog.dismiss();
        String name = item.getName();
        owner.openGroupProfile(name);
    }
}
