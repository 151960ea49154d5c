/*
 * Keeps the withdrawal screen in step with the amount input. Each change enables the next button
 * only for a positive amount and refreshes the total. An amount over the cap shows a dialog naming
 * the limit it was given.
 */
package com.linecorp.linepay.activity.bank;

import com.linecorp.linepay.customview.AmountChangeListener;
import com.linecorp.linepay.util.FeeCalculator;
import com.linecorp.linepay.util.NumberFormatUtil;

import unnamed.DialogUtils;

final class WithdrawalAmountListener
    implements AmountChangeListener
{
    final BankWithdrawalActivity activity;

    WithdrawalAmountListener(BankWithdrawalActivity bankwithdrawalactivity)
    {
        activity = bankwithdrawalactivity;
    }

    @Override
    public final void onAmountChanged(int l)
    {
        BankWithdrawalActivity bankwithdrawalactivity = activity;
        boolean flag;
        // Zero and negative amounts disable the next button.
        if (l > 0)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        bankwithdrawalactivity.nextButton.setEnabled(flag);
        // Reads the amount back from the input rather than using l, and shows FeeCalculator's
        // figure for it.
        activity.totalView.setAmountValue(FeeCalculator.calculateFee(activity.amountInfo, activity.amountInput.getCurrentAmount()));
    }

    @Override
    public final void onAmountLimitExceeded(int l)
    {
        // The limit is formatted as text in the screen currency; for example, 10000 is passed as
        // "10000" to formatWithUnit.
        String s = NumberFormatUtil.formatWithUnit(activity.amountInfo.currency, String.valueOf(l));
        String s1 = activity.getString(2131167968, new Object[] {
            s
        });
        DialogUtils.showMessageDialog(activity, s1, null);
    }
}
