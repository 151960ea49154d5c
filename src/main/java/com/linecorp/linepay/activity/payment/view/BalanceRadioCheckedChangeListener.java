package com.linecorp.linepay.activity.payment.view;

import android.widget.CompoundButton;

/**
 * Marks the balance row as selected while its radio is checked. Once the row sits in a
 * RadioGroupView, the group puts its own listener on the radio instead.
 */
final class BalanceRadioCheckedChangeListener implements CompoundButton.OnCheckedChangeListener
{
    final PaymentBalanceView view;

    BalanceRadioCheckedChangeListener(PaymentBalanceView view)
    {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        view.setSelected(isChecked);
    }
}
