/*
 * Bridges the amount input widget to ChargeActivity. A valid change refreshes the button state,
 * and an invalid amount shows an alert built from that amount.
 */
package com.linecorp.linepay.activity.charge;

import com.linecorp.linepay.customview.AmountChangeListener;

import unnamed.DialogUtils;

final class ChargeAmountListener
    implements AmountChangeListener
{
    ChargeAmountListener(ChargeActivity chargeactivity)
    {
        activity = chargeactivity;
    }

    final ChargeActivity activity;

    @Override
    public final void onAmountChanged(int i)
    {
        activity.updateButtonState();
    }

    @Override
    public final void onAmountInvalid(int i)
    {
        // The rejected amount i is passed in, so the alert text can refer to the value that was
        // refused.
        DialogUtils.showAlert(activity, ChargeActivity.buildMaxAmountMessage(activity, i), null);
    }
}
