/*
 * Dialog button handler that only dismisses the dialog, whichever button was pressed, and leaves
 * the verification activity untouched.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener
{
    final StartVerificationBaseActivity activity;
    
    DismissDialogListener(StartVerificationBaseActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
