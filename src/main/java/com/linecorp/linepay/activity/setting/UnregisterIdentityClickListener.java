/*
 * Handles the underlined link in the balance disclaimer dialog, choosing by identification status:
 * identified users go to bank withdrawal, users under review see a message, and everyone else is
 * sent to the region page for identification.
 */
package com.linecorp.linepay.activity.setting;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.R;
import unnamed.AccountSettings;
import unnamed.AlertDialog2;
import unnamed.IdentificationStatus;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.util.PayRegionUtil;

/**
 * Calls "Open Bank Withdrawal" or "Open Identification Page"
 *
 */
/*package*/ class UnregisterIdentityClickListener implements View.OnClickListener {
    final PaySettingUnregisterActivity activity;
    final AlertDialog2 dialog;
    final IdentificationStatus status;
    final AccountSettings info;

    UnregisterIdentityClickListener(PaySettingUnregisterActivity activity, AlertDialog2 dialog,
            IdentificationStatus status, AccountSettings info) {
        this.activity = activity;
        this.dialog = dialog;
        this.status = status;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed on every branch before anything new is shown.
        this.dialog.dismiss();
        if (this.status == IdentificationStatus.IDENTIFIED) {
            this.activity.openBankWithdrawal();
        }
        else if (this.status == IdentificationStatus.CHECKING) {
            this.activity.showDialog(DialogId.DIALOG_MESSAGE,
                    this.activity.getString(R.string.pay_setting_now_identification_check));
        }
        else {
            // Any other status, including null, lands here; the intent is built from the account's
            // balance type and the URLs in the activity's setting state.
            Intent intent = PayRegionUtil.createRegionIntent(this.activity, this.info.balanceType, this.activity.settingState.urls);
            this.activity.startActivity(intent);
        }
    }
}
