/*
 * Positive button handler for the remaining balance dialog; like the cancel listener, it calls the
 * activity's password result method with a null intent.
 */
package com.linecorp.linepay.activity.setting;

import android.content.DialogInterface;
import android.content.Intent;

final class UnregisterRetryListener implements DialogInterface.OnClickListener {
    final PaySettingUnregisterActivity activity;

    UnregisterRetryListener(PaySettingUnregisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.onPasswordResult((Intent) null);
    }
}
