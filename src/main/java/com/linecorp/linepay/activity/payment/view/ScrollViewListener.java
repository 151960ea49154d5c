package com.linecorp.linepay.activity.payment.view;

/**
 * Told by NonSubscriberPaymentAgreementView when the user's agreement to the required terms
 * changes.
 */
public interface ScrollViewListener
{
    void onAgreementChanged(boolean agreed);
}
