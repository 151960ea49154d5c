package com.linecorp.linepay.activity.payment.view;

import com.linecorp.linepay.activity.credit.CardSource;

import java.util.List;

import unnamed.CardInfo;

/**
 * The card rules the number filter checks against: the cards this payment accepts, read from the
 * view at each keystroke so a later setData applies at once.
 */
final class CardNumberInputStateListener implements CardSource
{
    final CreditCardManualInputView view;

    CardNumberInputStateListener(CreditCardManualInputView view)
    {
        this.view = view;
    }

    @Override
    public final List<CardInfo> getCards()
    {
        return view.acceptedCards;
    }
}
