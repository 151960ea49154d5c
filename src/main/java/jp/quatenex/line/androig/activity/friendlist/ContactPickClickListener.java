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
        // The confirm closes; the group (the item's name is its id) is left.
        dialog.dismiss();
        String name = item.getName();
        FriendListPresenter.leaveGroup(owner, name);
    }
}
