/*
 * Handler for the Yes button: it stores true for the don't-use-caller-id choice and closes the
 * dialog, without requesting a verification code.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

final class PhoneVerificationYesListener implements android.content.DialogInterface.OnClickListener
{
    final StartPhoneVerificationActivity activity;

    PhoneVerificationYesListener(StartPhoneVerificationActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.saveDontUseCallerId(true);
        dialog.dismiss();
    }
}
