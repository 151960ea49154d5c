/*
 * Supplies the card-number input filter with the card validation rules in the registration
 * activity's auth config, reading them again on every getCards call rather than keeping a copy.
 */
package com.linecorp.linepay.activity.credit;

import java.util.List;

import unnamed.CardInfo;

final class CardListProvider
    implements CardSource
{
    final RegisterCreditCardActivity activity;

    CardListProvider(RegisterCreditCardActivity activity1)
    {
        super();
        activity = activity1;
    }

    @Override
    public final List<CardInfo> getCards()
    {
        return activity.authConfig.cardValidationRules;
    }
}
