package com.linecorp.linepay.activity.password;

import com.linecorp.linepay.util.PaymentNotifier;

/**
 * A transfer authorised by OTP is done: the pay screens hear of it, and the OTP screen returns
 * its result.
 */
final class TransferCompleteRunnable implements Runnable
{
    final OTPActivity activity;

    TransferCompleteRunnable(OTPActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        PaymentNotifier.sendTransferSuccess();
        activity.finishWithResult();
    }
}
