package com.linecorp.linepay.activity.payment;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.PaymentAmounts;

/**
 * Receives the amounts for one point value, keeps them in the fragment's cache under that value
 * and applies them.
 */
final class PointAmountCallback extends AsyncTaskCallback<PaymentAmounts>
{
    final PaymentPayFragment fragment;
    final String pointAmount;

    PointAmountCallback(PaymentPayFragment fragment, Handler handler, String pointAmount)
    {
        super(handler);
        this.fragment = fragment;
        this.pointAmount = pointAmount;
    }

    @Override
    public final void onComplete(boolean success, PaymentAmounts result, Throwable error)
    {
        fragment.paymentActivity.dismissDialog();
        if (!success || result == null)
        {
            fragment.paymentActivity.showError(error);
            return;
        }
        fragment.paymentCache.put(pointAmount, result);
        // The cache now holds the amounts, so this applies them without another fetch.
        fragment.processPayment(pointAmount);
    }
}
