package com.linecorp.linepay.activity.payment.view;

import android.view.View;

/**
 * The "also join" row of a non-subscriber payment: a tap switches between paying without joining
 * (NotSubscribe) and joining with the payment (Subscribe). Other statuses do not show the row.
 */
final class AgreementCheckRowClickListener implements View.OnClickListener
{
    final NonSubscriberPaymentAgreementView view;

    AgreementCheckRowClickListener(NonSubscriberPaymentAgreementView view)
    {
        this.view = view;
    }

    @Override
    public void onClick(View v)
    {
        SubscriptionStatus status = view.getSubscriptionStatus();
        if (status == SubscriptionStatus.NotSubscribe)
        {
            view.setSubscriptionStatus(SubscriptionStatus.Subscribe);
        }
        else if (status == SubscriptionStatus.Subscribe)
        {
            view.setSubscriptionStatus(SubscriptionStatus.NotSubscribe);
        }
    }
}
