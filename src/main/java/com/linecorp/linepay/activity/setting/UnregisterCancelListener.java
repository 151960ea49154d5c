/*
 * Dialog button handler that calls the unregister activity's password result method with a null
 * intent; it serves the plain confirm dialog shown for the OK and NOT_ALIVE_USER codes.
 */
package com.linecorp.linepay.activity.setting;

import android.content.DialogInterface;
import android.content.Intent;

final class UnregisterCancelListener implements DialogInterface.OnClickListener {
    final PaySettingUnregisterActivity activity;

    UnregisterCancelListener(PaySettingUnregisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.onPasswordResult((Intent) null);
    }
}
