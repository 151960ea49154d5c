package com.linecorp.linepay.activity.setting;

import android.widget.CompoundButton;

import unnamed.Account;
import unnamed.PayFlowState;

/**
 * The low balance alert's switch: turning it on or off sends the change with the amount the account holds.
 */
/*package*/ class BalanceNotiCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final PaySettingBalanceNotiActivity activity;

    BalanceNotiCheckedListener(PaySettingBalanceNotiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Account account = PayFlowState.getInstance().getCardInfo();
        if (account != null && account.balanceAlert != null) {
            activity.requestChange(isChecked, account.balanceAlert.amount);
        }
    }
}
