package com.linecorp.linepay.activity.payment.view;

/**
 * Listener set on the PaymentCreditView rows of the payment screen.
 */
public interface PaymentCreditViewListener
{
    /** The row without a card was tapped: the user wants to register one. */
    void onAddCreditCard(PaymentCreditView view);
}
