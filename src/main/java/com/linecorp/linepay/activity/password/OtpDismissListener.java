/*
 * Whenever OtpProceedTask's dialog is dismissed, by a button or otherwise, the OTP activity
 * finishes with its result.
 */
package com.linecorp.linepay.activity.password;

import android.content.DialogInterface;

final class OtpDismissListener
    implements android.content.DialogInterface.OnDismissListener
{
    final OtpProceedTask owner;

    OtpDismissListener(final OtpProceedTask otpproceedtask)
    {
        owner = otpproceedtask;
    }

    @Override
    public final void onDismiss(final DialogInterface dialoginterface)
    {
        owner.activity.finishWithResult();
    }
}
