/*
 * Adapter that exposes PaymentActivity as a PaymentAuthHost. It returns the activity itself,
 * copies the payer name from any received AuthData, and sets the activity's status to
 * PaymentStep.AUTH when asked.
 */
package com.linecorp.linepay.activity.payment;

import com.linecorp.linepay.PayBaseFragmentActivity;

import unnamed.AuthData;

final class PaymentActivityHost implements PaymentAuthHost
{
    final PaymentActivity activity;

    @Override
    public final PayBaseFragmentActivity getActivity()
    {
        return activity;
    }

    @Override
    public final void onAuthDataReceived(AuthData data)
    {
        activity.payerName = data.payerName;
    }

    @Override
    public final void setAuthState()
    {
        activity.status = PaymentStep.AUTH;
    }

    PaymentActivityHost(PaymentActivity paymentActivity)
    {
        super();
        activity = paymentActivity;
    }
}
