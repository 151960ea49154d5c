/*
 * Follow-up to a non-silent OtpSubmitTask success, posted through the activity's handler.
 */
package com.linecorp.linepay.activity.password;

final class OtpSubmitDone
    implements Runnable
{
    final OtpSubmitTask owner;

    OtpSubmitDone(final OtpSubmitTask otpsubmittask)
    {
        owner = otpsubmittask;
    }

    @Override
    public final void run()
    {
        owner.activity.otpInput.setText("");
        owner.activity.hideProgress();
        // Cleared so that the next submission issues a fresh request token.
        owner.activity.transactionRequestToken = null;
        owner.activity.onOtpSubmitted();
    }
}
