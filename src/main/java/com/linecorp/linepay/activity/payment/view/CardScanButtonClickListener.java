package com.linecorp.linepay.activity.payment.view;

import android.view.View;

/**
 * The scan button of the manual card entry: the view's listener starts the camera scan.
 */
final class CardScanButtonClickListener implements View.OnClickListener
{
    final CreditCardManualInputView view;
    final View button;

    CardScanButtonClickListener(CreditCardManualInputView view, View button)
    {
        this.view = view;
        this.button = button;
    }

    @Override
    public void onClick(View v)
    {
        if (view.eventListener != null)
        {
            view.eventListener.onCardScanRequested();
        }
    }
}
