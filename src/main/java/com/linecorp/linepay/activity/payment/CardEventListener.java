package com.linecorp.linepay.activity.payment;

import com.linecorp.linepay.activity.payment.view.CreditCardInputListener;

/**
 * The card entry of the payment screen: the pay button is enabled once the card is complete, and
 * the scan button asks the host to scan a card.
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
    public final void onCardScanRequested()
    {
        fragment.listener.onPayClicked();
    }
}
