package com.linecorp.linepay.activity.payment.view;

import android.view.View;

/**
 * A tap anywhere on the balance row picks balance, the same as tapping its radio.
 */
final class BalanceViewClickListener implements View.OnClickListener
{
    final PaymentBalanceView view;

    BalanceViewClickListener(PaymentBalanceView view)
    {
        this.view = view;
    }

    @Override
    public void onClick(View v)
    {
        view.setBalanceSelected(true);
    }
}
