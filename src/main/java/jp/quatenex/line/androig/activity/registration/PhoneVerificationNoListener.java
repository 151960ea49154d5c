/*
 * Handler for the No button: it closes the dialog, stores false for the don't-use-caller-id choice
 * and then requests a verification code. Unlike the Yes handler, it goes on to the request.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

final class PhoneVerificationNoListener implements android.content.DialogInterface.OnClickListener
{
    final StartPhoneVerificationActivity activity;

    PhoneVerificationNoListener(StartPhoneVerificationActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        activity.saveDontUseCallerId(false);
        activity.requestVerificationCode();
    }
}
