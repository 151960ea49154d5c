/*
 * Handles the underlined link in the remaining balance dialog: it opens the bank withdrawal flow,
 * then dismisses the dialog it was given.
 */
package com.linecorp.linepay.activity.setting;

import android.view.View;

import unnamed.AlertDialog2;

/**
 * Calls "Open Bank Withdrawal"
 *
 */
/*package*/ class UnregisterDismissClickListener implements View.OnClickListener {
    final PaySettingUnregisterActivity activity;
    final AlertDialog2 dialog;

    UnregisterDismissClickListener(PaySettingUnregisterActivity activity, AlertDialog2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.openBankWithdrawal();
        dialog.dismiss();
    }
}
