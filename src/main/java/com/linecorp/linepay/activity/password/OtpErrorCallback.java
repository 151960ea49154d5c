/*
 * Async callback for OTPActivity that acts only on failure: it hides progress, resets the OTP
 * state and shows a password error. Success is ignored.
 */
package com.linecorp.linepay.activity.password;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class OtpErrorCallback extends AsyncTaskCallback
{
    final OTPActivity activity;

    OtpErrorCallback(final OTPActivity otpactivity, final Handler handler)
    {
        super(handler);
        activity = otpactivity;
    }

    @Override
    public final void onComplete(final boolean flag, final Object obj, final Throwable throwable)
    {
        if(!flag)
        {
            activity.hideProgress();
            activity.resetOtpState();
            activity.showPasswordError(throwable);
        }
    }
}
