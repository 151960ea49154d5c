package com.linecorp.linepay.activity.payment.view;

import android.view.View;

/**
 * Told about the manual card entry of a payment: any edit of its fields, and a tap on its help
 * view.
 */
public interface CreditCardInputListener
{
    /** A field changed; CreditCardManualInputView.isInputValid tells whether the entry is complete. */
    void onInputChanged();

    /** The user tapped the form's help view; the help popup is placed at that view. */
    void onHelpRequested(View anchor);
}
