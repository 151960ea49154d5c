/*
 * Cancel handler for the phone-verification dialog that only dismisses it, so cancelling neither
 * stores a caller-id choice nor requests a code.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

final class PhoneVerificationCancelListener implements DialogInterface.OnCancelListener
{
    final StartPhoneVerificationActivity activity;

    PhoneVerificationCancelListener(StartPhoneVerificationActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onCancel(DialogInterface dialog)
    {
        dialog.dismiss();
    }
}
