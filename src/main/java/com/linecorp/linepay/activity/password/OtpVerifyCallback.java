/*
 * On a successful check, the returned string becomes the transaction's auth token and payment is
 * confirmed; otherwise a password error is shown with a null throwable.
 */
package com.linecorp.linepay.activity.password;

import unnamed.ResultCallback;

final class OtpVerifyCallback
    implements ResultCallback
{
    final OTPActivity activity;

    OtpVerifyCallback(final OTPActivity otpactivity)
    {
        activity = otpactivity;
    }

    @Override
    public final void onResult(final boolean flag, final String s)
    {
        if(flag)
        {
            activity.transactionInfo.setAuthToken(s);
            activity.confirmPayment();
        } else
        {
            activity.showPasswordError((Throwable)null);
        }
    }
}
