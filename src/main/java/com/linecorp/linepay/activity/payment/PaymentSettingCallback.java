/*
 * Completion handler for a payment-setting fetch. It dismisses the dialog on every outcome, then
 * copies authRequired into the pay fragment's needsAuth. It checks for a non-null result rather
 * than the success flag, and skips the copy when there is no pay fragment or the activity is
 * ending.
 */
package com.linecorp.linepay.activity.payment;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.PaymentSetting;

final class PaymentSettingCallback extends AsyncTaskCallback
{
    final PaymentActivity activity;

    @Override
    public final void onComplete(boolean success,
        Object result, Throwable error)
    {
        PaymentSetting settings = (PaymentSetting) result;
        activity.dismissDialog();

        if (settings != null && activity.payFragment != null &&
            !activity.isFinishingOrDestroyed())
        {
            activity.payFragment.needsAuth = settings.authRequired;
        }
    }

    PaymentSettingCallback(PaymentActivity paymentActivity,
        Handler handler)
    {
        super(handler);
        activity = paymentActivity;
    }
}
