/*
 * Dialog button handler for OTPActivity errors that finishes the activity with RESULT_CANCELED (0)
 * and an EXTRA_IS_FINISH flag for the caller.
 */
package com.linecorp.linepay.activity.password;

import android.content.DialogInterface;
import android.content.Intent;

import com.linecorp.linepay.util.PayErrorHelper;

final class FinishOnErrorClick
    implements android.content.DialogInterface.OnClickListener
{
    final OTPActivity activity;
    final Throwable error;

    FinishOnErrorClick(final OTPActivity otpactivity, final Throwable throwable)
    {
        activity = otpactivity;
        error = throwable;
    }

    @Override
    public final void onClick(final DialogInterface dialoginterface, final int i)
    {
        Intent intent = new Intent();
        // The extra is always present. It is true only when PayErrorHelper classes the error as an
        // invalid transaction.
        if(PayErrorHelper.isInvalidTransaction(error))
            intent.putExtra("EXTRA_IS_FINISH", true);
        else
            intent.putExtra("EXTRA_IS_FINISH", false);
        activity.setResult(0, intent);
        activity.finish();
    }
}
