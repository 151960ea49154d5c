package com.linecorp.linepay.activity.payment.view;

import android.view.View;

/**
 * The row under the balance offers charging it; a tap opens the charge choices.
 */
final class BalanceRowClickListener implements View.OnClickListener
{
    final PaymentBalanceView view;

    BalanceRowClickListener(PaymentBalanceView view)
    {
        this.view = view;
    }

    @Override
    public void onClick(View v)
    {
        view.showBalanceAgreement();
    }
}
