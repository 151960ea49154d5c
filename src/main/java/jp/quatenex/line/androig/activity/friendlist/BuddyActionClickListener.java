/*
 * Turns a tap in BuddyActionDialog's menu into one of its four actions, correcting the position
 * when the menu was built without its second entry.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.content.Context;
import android.content.DialogInterface;

import unnamed.Contact2;

final class BuddyActionClickListener
    implements DialogInterface.OnClickListener
{
    final BuddyActionDialog owner;

    final boolean optionFlag;

    final Context context;

    final Contact2 buddy;

    BuddyActionClickListener(BuddyActionDialog owner, boolean optionFlag, Context context, Contact2 buddy)
    {
        this.owner = owner;
        this.optionFlag = optionFlag;
        this.context = context;
        this.buddy = buddy;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // when the second entry is left out, the later positions are shifted by one
        switch (optionFlag && which > 0 ? which + 1 : which) {
            case 0:
                this.owner.openChat();
                break;
            case 1:
                this.owner.openProfile();
                break;
            case 2:
                this.owner.confirmBlock();
                break;
            case 3:
                this.owner.confirmHide();
                break;
            default:
                break;
        }
    }
}
