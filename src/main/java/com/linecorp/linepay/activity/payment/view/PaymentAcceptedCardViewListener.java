package com.linecorp.linepay.activity.payment.view;

/**
 * Listener set on the PaymentAcceptedCardView of the payment screen; the view keeps it for its host.
 */
public interface PaymentAcceptedCardViewListener
{
    /** The user asked to register another credit card. */
    void onAddCardClick();
}
