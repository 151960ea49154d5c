package com.linecorp.linepay.activity.payment.view;

import android.view.View;

/**
 * The help view of the manual card entry (2131692477): a tap shows the help popup at the view.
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
            view.eventListener.onHelpRequested(button);
        }
    }
}
