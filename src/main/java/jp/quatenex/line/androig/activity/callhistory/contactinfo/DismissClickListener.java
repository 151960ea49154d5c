/*
 * Positive-button handler for the alert openGroupCall shows when another call is in progress;
 * tapping it just closes the dialog.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import android.content.DialogInterface;

final class DismissClickListener
        implements DialogInterface.OnClickListener
{
    final ContactInfoController controller;

    DismissClickListener(ContactInfoController controller)
    {
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
