package com.linecorp.linepay.activity.credit;

import android.view.View;

import unnamed.AccountInfo;

/**
 * Available cards report their position; unavailable ones reopen registration with id, name, brand
 * and primary flag. Does nothing when no listener is set.
 */
final class CardItemClickListener implements android.view.View.OnClickListener
{
    final CreditCardItemView item;
    final AccountInfo card;
    final int position;

    CardItemClickListener(CreditCardItemView view, AccountInfo account, int i)
    {
        super();
        item = view;
        card = account;
        position = i;
    }

    @Override
    public final void onClick(View view)
    {
        if(item.actionListener != null)
            if(card.available)
                item.actionListener.onCardClick(position);
            else
                item.actionListener.openCardRegistration(card.id, card.name, card.brand, card.primary);
    }
}
