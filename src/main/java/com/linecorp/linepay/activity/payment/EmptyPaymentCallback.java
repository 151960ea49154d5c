/*
 * Async callback whose completion handler does nothing: the activity and handler are stored at
 * construction, but the success flag, result and error are all ignored.
 */
package com.linecorp.linepay.activity.payment;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class EmptyPaymentCallback extends AsyncTaskCallback
{
    final PaymentActivity activity;

    @Override
    public final void onComplete(boolean success,
        Object result, Throwable error)
    {
    }

    EmptyPaymentCallback(PaymentActivity paymentActivity, Handler handler)
    {
        super(handler);
        activity = paymentActivity;
    }
}
