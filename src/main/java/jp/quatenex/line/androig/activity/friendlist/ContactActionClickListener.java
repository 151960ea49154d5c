/*
 * Maps a tap in ContactActionDialog's three-entry menu to its first, second or third hook by
 * position.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.content.Context;
import android.content.DialogInterface;

import unnamed.ChatRoom;

final class ContactActionClickListener
    implements DialogInterface.OnClickListener
{
    final ContactActionDialog owner;

    final Context context;

    final ChatRoom item;

    ContactActionClickListener(ContactActionDialog owner, Context context, ChatRoom item)
    {
        this.owner = owner;
        this.context = context;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Positions follow the fixed order in which ContactActionDialog adds its three strings.
        // Any other value does nothing.
        switch (which) {
            case 0:
                this.owner.onFirstOption();
                break;
            case 1:
                this.owner.onSecondOption();
                break;
            case 2:
                this.owner.onThirdOption();
                break;
            default:
                break;
        }
    }
}
