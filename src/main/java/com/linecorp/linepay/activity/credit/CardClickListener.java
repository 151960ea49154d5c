/*
 * Forwards a click on a card row to the item view's listener as onCardClick, using the row
 * position fixed at construction.
 */
package com.linecorp.linepay.activity.credit;

import android.view.View;

final class CardClickListener
        implements android.view.View.OnClickListener
{

    final CreditCardItemView itemView;
    final int position;

    CardClickListener(CreditCardItemView cardItemView, int i)
    {
        super();
        itemView = cardItemView;
        position = i;
    }

    @Override
    public final void onClick(View v)
    {
        // If no listener is set, the click is ignored.
        if (itemView.listener != null)
        {
            itemView.listener.onCardClick(position);
        }
    }
}
