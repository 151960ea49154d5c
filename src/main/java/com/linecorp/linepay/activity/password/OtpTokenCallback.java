/*
 * On success, stores the request token returned for OTPActivity; on failure, hides progress,
 * resets the OTP state and shows a password error.
 */
package com.linecorp.linepay.activity.password;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class OtpTokenCallback extends AsyncTaskCallback
{
    final OTPActivity activity;

    OtpTokenCallback(final OTPActivity otpactivity, final Handler handler)
    {
        super(handler);
        activity = otpactivity;
    }

    @Override
    public final void onComplete(final boolean flag, final Object obj, final Throwable throwable)
    {
        // Cast before the flag check, but only stored on success.
        String s = (String)obj;
        if(flag)
        {
            activity.otpRequestToken = s;
        } else
        {
            activity.hideProgress();
            activity.resetOtpState();
            activity.showPasswordError(throwable);
        }
    }
}
