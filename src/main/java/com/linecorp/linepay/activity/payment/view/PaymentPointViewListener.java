package com.linecorp.linepay.activity.payment.view;

/**
 * Listener set on the PaymentPointView of the payment screen.
 */
public interface PaymentPointViewListener
{
    /** The user asked to type the number of points to use. */
    void onInputPoint(PaymentPointView view);

    /** The user asked to pay as much as the points allow. */
    void onUseAllPoints(PaymentPointView view);
}
