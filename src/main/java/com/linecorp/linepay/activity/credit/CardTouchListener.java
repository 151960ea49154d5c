/*
 * Reports the end of a touch on a card row to the item view's listener as onCardTouchUp.
 */
package com.linecorp.linepay.activity.credit;

import android.view.MotionEvent;
import android.view.View;

final class CardTouchListener
        implements android.view.View.OnTouchListener
{

    final CreditCardItemView itemView;
    final int position;

    CardTouchListener(CreditCardItemView cardItemView, int i)
    {
        super();
        itemView = cardItemView;
        position = i;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        // Action 1 is MotionEvent.ACTION_UP; down and move events are ignored.
        if (event.getAction() == 1 && itemView.listener != null)
        {
            itemView.listener.onCardTouchUp(position);
        }
        // Returning true consumes every touch event, including the ones ignored here.
        return true;
    }
}
