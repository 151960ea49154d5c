/*
 * Two-step callback: onDataLoaded fetches the payment request for the activity's transaction id
 * into paymentData, and onComplete copies it and its display name onto the activity, so onComplete
 * must run after onDataLoaded or it dereferences a null paymentData.
 */
package com.linecorp.linepay.activity.payment;

import com.linecorp.linepay.ActivityCallback;

import unnamed.DataBundle;
import unnamed.PaymentInformation;
import unnamed.ServiceLocator;

final class PaymentLoadCallback implements ActivityCallback
{

    final NonSubscriberPaymentActivity activity;
    PaymentInformation paymentData;

    PaymentLoadCallback(NonSubscriberPaymentActivity nonsubscriberpaymentactivity)
    {
        activity = nonsubscriberpaymentactivity;
    }

    public final void onComplete()
    {
        activity.paymentData = paymentData;
        activity.cancelUrl = paymentData.displayName;
    }

    public final void onDataLoaded(DataBundle data)
    {
        paymentData = ServiceLocator.getPayment().getPaymentRequestInfo(activity.transactionId);
    }
}
