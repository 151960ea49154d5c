/*
 * Confirm button of the resend dialog: it closes the dialog and then resends the verification
 * email, using the activity and email held by the owning ShowDialogClickListener.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.content.DialogInterface;

final class ResendDialogListener
    implements DialogInterface.OnClickListener
{

    final ShowDialogClickListener owner;

    ResendDialogListener(ShowDialogClickListener showdialogclicklistener)
    {
        owner = showdialogclicklistener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
        owner.activity.sendVerificationEmail(owner.email);
    }
}
