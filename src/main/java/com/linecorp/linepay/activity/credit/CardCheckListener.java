/*
 * Forwards a click on a card's check box to the item view's listener, along with the row position
 * and the box's new checked state.
 */
package com.linecorp.linepay.activity.credit;

import android.view.View;
import android.widget.CheckBox;

final class CardCheckListener
        implements android.view.View.OnClickListener
{

    final CreditCardItemView itemView;
    final int position;

    CardCheckListener(CreditCardItemView cardItemView, int i)
    {
        super();
        itemView = cardItemView;
        position = i;
    }

    @Override
    public final void onClick(View v)
    {
        // If no listener is set, the click is dropped.
        if (itemView.listener != null)
        {
            // The cast assumes this listener is attached only to a CheckBox.
            itemView.listener.onCardCheckedChange(position, ((CheckBox)v).isChecked());
        }
    }
}
