/*
 * Enables OTPActivity's confirm button while the OTP field holds at least one character.
 */
package com.linecorp.linepay.activity.password;

import android.text.Editable;
import android.text.TextWatcher;

final class OtpInputWatcher
    implements TextWatcher
{
    final OTPActivity activity;

    OtpInputWatcher(final OTPActivity otpactivity)
    {
        activity = otpactivity;
    }

    @Override
    public final void afterTextChanged(final Editable editable)
    {
        // Checked after the edit, so deleting the last digit leaves length 0 and disables the
        // button.
        if(editable.length() > 0)
            activity.confirmButton.setEnabled(true);
        else
            activity.confirmButton.setEnabled(false);
    }

    @Override
    public final void beforeTextChanged(final CharSequence charsequence, final int i, final int j, final int k)
    {
    }

    @Override
    public final void onTextChanged(final CharSequence charsequence, final int i, final int j, final int k)
    {
    }
}
