package com.linecorp.linepay.activity.payment;

import com.linecorp.linepay.activity.payment.view.PaymentAcceptedCardViewListener;

/**
 * Adding a card from the accepted card row goes through the card terms, as from a card row.
 */
final class PayAcceptedCardListener implements PaymentAcceptedCardViewListener
{
    final PaymentPayFragment fragment;

    PayAcceptedCardListener(PaymentPayFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onAddCardClick()
    {
        fragment.showTermsOfService();
    }
}
