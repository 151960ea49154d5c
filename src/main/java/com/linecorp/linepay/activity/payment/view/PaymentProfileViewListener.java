package com.linecorp.linepay.activity.payment.view;

/**
 * Listener set on the PaymentProfileView of the payment screen; the view keeps it for its host.
 */
public interface PaymentProfileViewListener
{
}
