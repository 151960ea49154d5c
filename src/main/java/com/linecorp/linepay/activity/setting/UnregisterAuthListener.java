/*
 * Handles the positive button of the balance disclaimer dialog by starting password authentication
 * with request code 1, whose result returns to the unregister activity.
 */
package com.linecorp.linepay.activity.setting;

import android.content.DialogInterface;

import com.linecorp.linepay.IntentFactory;

class UnregisterAuthListener implements DialogInterface.OnClickListener {
    final PaySettingUnregisterActivity activity;

    UnregisterAuthListener(PaySettingUnregisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivityForResult(IntentFactory.createAuthPasswordIntent(activity), 1);
    }
}
