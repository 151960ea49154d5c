/*
 * Closes the notice that PhoneButtonClickListener shows while VoipInfo.isOnCalling() is true. The
 * parent reference is stored, but onClick only dismisses the dialog interface it receives.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.content.DialogInterface;

final class CancelDialogClickListener implements DialogInterface.OnClickListener
{
    CancelDialogClickListener(PhoneButtonClickListener parent)
    {
        this.parent = parent;
    }

    final PhoneButtonClickListener parent;

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
    }
}
