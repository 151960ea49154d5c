/*
 * Runnable that, while the loader's activity is alive, shows the payment step with the loaded
 * detail, options and auth flag plus the activity's paymentAccount, then refreshes the activity's
 * views.
 */
package com.linecorp.linepay.activity.payment;

import unnamed.PaymentSetting;

final class PaymentResultRunnable implements Runnable
{
    final PaymentDataLoader owner;
    final PaymentSetting result;

    @Override
    public final void run()
    {
        if (!owner.activity.isFinishingOrDestroyed())
        {
            owner.activity.showPaymentStep(
                result.detail, result.options, result.authRequired,
                owner.activity.paymentAccount);

            owner.activity.updateViews();
        }
    }

    PaymentResultRunnable(PaymentDataLoader paymentdataloader, PaymentSetting paymentSetting)
    {
        super();
        owner = paymentdataloader;
        result = paymentSetting;
    }
}
