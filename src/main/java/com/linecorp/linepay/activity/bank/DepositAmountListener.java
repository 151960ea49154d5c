/*
 * Reacts to edits in the deposit amount field. It keeps the next button in step with the amount
 * and warns when the entered amount passes the allowed maximum.
 */
package com.linecorp.linepay.activity.bank;

import com.linecorp.linepay.customview.AmountChangeListener;
import com.linecorp.linepay.util.NumberFormatUtil;

import unnamed.DialogUtils;

final class DepositAmountListener implements AmountChangeListener
{
    final BankDepositActivity activity;
    
    DepositAmountListener(final BankDepositActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onAmountChanged(final int amount) {
        // Zero or negative amounts disable the button.
        this.activity.nextButton.setEnabled(amount > 0);
    }
    
    @Override
    public final void onMaxAmountExceeded(final int amount) {
        // The amount is shown with the currency from amountInfo, which must be loaded before the
        // field reports changes.
        DialogUtils.showAlertDialog(this.activity, this.activity.getString(2131167819, new Object[] { NumberFormatUtil.formatWithUnit(this.activity.amountInfo.currency, Integer.toString(amount)) }), null);
    }
}
