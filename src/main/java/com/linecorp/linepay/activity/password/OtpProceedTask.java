/*
 * Runs once an OTP payment has gone through. It hides progress and sends balance-changed and
 * transfer-success notices. With a return URL it finishes with the result; otherwise it shows a
 * dialog whose positive button opens the pay chat and whose dismissal finishes the activity.
 */
package com.linecorp.linepay.activity.password;

import unnamed.AlertDialogBuilder;
import com.linecorp.linepay.util.PaymentNotifier;

final class OtpProceedTask
    implements Runnable
{
    final OTPActivity activity;

    OtpProceedTask(final OTPActivity otpactivity)
    {
        activity = otpactivity;
    }

    @Override
    public final void run()
    {
        activity.hideProgress();
        PaymentNotifier.sendBalanceChanged();
        PaymentNotifier.sendTransferSuccess();
        if(activity.transactionInfo.getReturnUrl() != null)
            activity.finishWithResult();
        else
            (new AlertDialogBuilder(activity)).setPositiveButton(0x7f070b04, new ProceedClickListener(this)).setNegativeButton(0x7f07050b, null).setMessage(activity.getString(0x7f070c33)).show().setOnDismissListener(new OtpDismissListener(this));
    }
}
