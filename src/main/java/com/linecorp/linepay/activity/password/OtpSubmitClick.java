/*
 * Click handler that has OTPActivity request an OTP.
 */
package com.linecorp.linepay.activity.password;

import android.view.View;

final class OtpSubmitClick
    implements android.view.View.OnClickListener
{
    final OTPActivity activity;

    OtpSubmitClick(final OTPActivity otpactivity)
    {
        activity = otpactivity;
    }

    @Override
    public final void onClick(final View view)
    {
        activity.requestOtp();
    }
}
