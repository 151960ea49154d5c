/*
 * Handles an OtpSubmitTask failure: password errors go to showPasswordError and all others to
 * showError.
 */
package com.linecorp.linepay.activity.password;

import com.linecorp.linepay.util.PayErrorHelper;

final class OtpSubmitError
    implements Runnable
{
    final OtpSubmitTask owner;
    final Throwable error;

    OtpSubmitError(final OtpSubmitTask otpsubmittask, final Throwable throwable)
    {
        owner = otpsubmittask;
        error = throwable;
    }

    @Override
    public final void run()
    {
        // Skipped entirely while the activity is finishing, so nothing is shown over a closing
        // screen.
        if(!owner.activity.isFinishing())
        {
            owner.activity.hideProgress();
            owner.activity.resetOtpState();
            if(PayErrorHelper.isPasswordError(error))
                owner.activity.showPasswordError(error);
            else
                owner.activity.showError(error);
        }
    }
}
