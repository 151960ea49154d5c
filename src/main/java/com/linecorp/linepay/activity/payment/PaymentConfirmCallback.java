package com.linecorp.linepay.activity.payment;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.PaymentDetail;

/**
 * Receives the payment detail for the confirm screen and binds it; a failure shows the error
 * view, whose button fetches again.
 */
final class PaymentConfirmCallback extends AsyncTaskCallback<PaymentDetail>
{
    final PaymentConfirmFragment fragment;

    PaymentConfirmCallback(PaymentConfirmFragment fragment, Handler handler)
    {
        super(handler);
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(boolean success, PaymentDetail result, Throwable error)
    {
        if (fragment.activity == null || fragment.activity.isFinishing())
        {
            return;
        }
        fragment.activity.dismissDialog();
        if (!success || result == null)
        {
            fragment.activity.showErrorView(error);
            return;
        }
        fragment.paymentInfo = result;
        fragment.bindPaymentInfo(result);
    }
}
