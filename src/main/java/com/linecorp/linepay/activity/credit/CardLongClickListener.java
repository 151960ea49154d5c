/*
 * Forwards a long press on a card row to the item view's listener as onCardLongClick.
 */
package com.linecorp.linepay.activity.credit;

import android.view.View;

/**
 * 长按监听器
 */
final class CardLongClickListener
        implements android.view.View.OnLongClickListener
{

    final CreditCardItemView itemView;
    final int position;

    CardLongClickListener(CreditCardItemView cardItemView, int i)
    {
        super();
        itemView = cardItemView;
        position = i;
    }

    @Override
    public final boolean onLongClick(View v)
    {
        if (itemView.listener != null)
        {
            itemView.listener.onCardLongClick(position);
        }
        // Returns true even without a listener, so the long press is consumed and no click follows
        // it.
        return true;
    }
}
