/*
 * Dialog button handler that closes the dialog and then asks the verification activity to request
 * a verification code, whichever button was pressed.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

final class DismissAndNavigateListener implements DialogInterface.OnClickListener
{
    final StartVerificationBaseActivity activity;
    
    DismissAndNavigateListener(StartVerificationBaseActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        activity.requestVerificationCode();
    }
}
