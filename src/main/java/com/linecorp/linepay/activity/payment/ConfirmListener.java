/*
 * Callback tied to the non-subscriber payment screen: it returns that screen as its activity,
 * moves the screen's status to the AUTH step when authentication is required, and copies a chosen
 * result's display name into cancelUrl.
 */
package com.linecorp.linepay.activity.payment;

import com.linecorp.linepay.PayBaseFragmentActivity;

import unnamed.PaymentAuthResult;

final class ConfirmListener implements FileOpenClickListener
{

    final NonSubscriberPaymentActivity activity;

    ConfirmListener(NonSubscriberPaymentActivity nonsubscriberpaymentactivity)
    {
        activity = nonsubscriberpaymentactivity;
    }

    public final PayBaseFragmentActivity getActivity()
    {
        return activity;
    }

    public final void onAuthRequired()
    {
        activity.status = PaymentStep2.AUTH;
    }

    public final void onAccountChosen(PaymentAuthResult result)
    {
        activity.cancelUrl = result.displayName;
    }
}
