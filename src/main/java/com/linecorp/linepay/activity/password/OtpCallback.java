/*
 * Result of OTPActivity's request to start auth. Success calls startAuth; failure runs
 * onAuthRequestFailed and then handleRequestError with the throwable.
 */
package com.linecorp.linepay.activity.password;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class OtpCallback extends AsyncTaskCallback
{
    final OTPActivity activity;

    OtpCallback(final OTPActivity otpactivity, final Handler handler)
    {
        super(handler);
        activity = otpactivity;
    }

    @Override
    public final void onComplete(final boolean flag, final Object obj, final Throwable throwable)
    {
        if(flag)
        {
            activity.startAuth();
        } else
        {
            activity.onAuthRequestFailed();
            activity.handleRequestError(throwable);
        }
    }
}
