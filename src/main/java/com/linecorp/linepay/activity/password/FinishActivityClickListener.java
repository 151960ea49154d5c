/*
 * Dialog button handler that finishes AuthPasswordActivity for any button; which is ignored.
 */
package com.linecorp.linepay.activity.password;

import android.content.DialogInterface;

final class FinishActivityClickListener implements DialogInterface.OnClickListener {
    final AuthPasswordActivity activity;

    FinishActivityClickListener(AuthPasswordActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
