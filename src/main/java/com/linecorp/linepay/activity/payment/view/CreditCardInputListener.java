package com.linecorp.linepay.activity.payment.view;

/**
 * Told about the manual card entry of a payment: any edit of its fields, and a tap on its scan
 * button.
 */
public interface CreditCardInputListener
{
    /** A field changed; CreditCardManualInputView.isInputValid tells whether the entry is complete. */
    void onInputChanged();

    /** The user asked to scan the card with the camera. */
    void onCardScanRequested();
}
