package com.linecorp.linepay.activity.main.view;

import unnamed.PayListType;

/**
 * Actions of the card list of the pay main screen: registering a card, and an action (open, set
 * as main, remove...) on one card.
 */
public interface CreditCardListListener
{
    void openCardRegistration();

    void handlePayListRequest(PayListType action, String cardId);
}
