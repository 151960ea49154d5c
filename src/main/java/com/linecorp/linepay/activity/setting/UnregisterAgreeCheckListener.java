/*
 * Enables the unregister dialog's positive button only while the agreement check box is checked;
 * the disclaimer dialog starts with it disabled, so checking the box is required to proceed.
 */
package com.linecorp.linepay.activity.setting;

import android.widget.CompoundButton;

import unnamed.AlertDialog2;

/*package*/ class UnregisterAgreeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PaySettingUnregisterActivity activity;
    final AlertDialog2 dialog;

    UnregisterAgreeCheckListener(PaySettingUnregisterActivity activity, AlertDialog2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dialog.setPositiveEnabled(isChecked);
    }
}
