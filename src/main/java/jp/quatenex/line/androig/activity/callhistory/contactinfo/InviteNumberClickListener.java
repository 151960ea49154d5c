/*
 * Dialog listener for the invite chooser built by inviteContact. It starts the local-contact
 * invite screen for the tapped number.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import android.content.DialogInterface;
import android.util.Pair;

import java.util.List;

import jp.quatenex.line.androig.activity.localcontactlist.LocalContactInviteActivity;

final class InviteNumberClickListener
        implements DialogInterface.OnClickListener
{
    final List phoneNumbers;
    final ContactInfoController controller;

    InviteNumberClickListener(ContactInfoController controller, List phoneNumbers)
    {
        this.controller = controller;
        this.phoneNumbers = phoneNumbers;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // which indexes the same list the chooser items were built from, so the pair is the tapped
        // number.
        String number = (String) ((Pair) this.phoneNumbers.get(which)).first;
        LocalContactInviteActivity.start(this.controller.activity, number);
    }
}
