package com.linecorp.linepay.activity.payment;

import android.view.View;

import com.linecorp.linepay.activity.payment.view.CreditCardInputListener;

/**
 * The card entry of the payment screen: the pay button is enabled once the card is complete, and
 * the help view shows the help popup at it.
 */
final class CardEventListener implements CreditCardInputListener
{
    final NonSubcriberPayFragment fragment;

    CardEventListener(NonSubcriberPayFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onInputChanged()
    {
        fragment.payButton.setEnabled(fragment.cardInputView.isInputValid());
    }

    @Override
    public final void onHelpRequested(View anchor)
    {
        fragment.showPopup(anchor);
    }
}
