package com.linecorp.linepay.activity.payment.view;

import android.view.View;

/**
 * The add button of the accepted card row asks the host to register another card.
 */
final class AddCardButtonClickListener implements View.OnClickListener
{
    final PaymentAcceptedCardView view;

    AddCardButtonClickListener(PaymentAcceptedCardView view)
    {
        this.view = view;
    }

    @Override
    public void onClick(View v)
    {
        if (view.listener != null)
        {
            view.listener.onAddCardClick();
        }
    }
}
