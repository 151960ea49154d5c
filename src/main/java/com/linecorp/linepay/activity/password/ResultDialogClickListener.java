/*
 * Closes AuthPasswordActivity after an error-dialog button press, returning result code 0
 * (RESULT_CANCELED) with an EXTRA_IS_FINISH flag. The flag is true only when PayErrorHelper
 * classifies the stored error as an invalid transaction.
 */
package com.linecorp.linepay.activity.password;

import android.content.DialogInterface;
import android.content.Intent;

import com.linecorp.linepay.util.PayErrorHelper;

final class ResultDialogClickListener implements DialogInterface.OnClickListener {
    final AuthPasswordActivity activity;
    final Throwable error;

    ResultDialogClickListener(AuthPasswordActivity activity, Throwable error) {
        this.activity = activity;
        this.error = error;
    }

    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        // Both branches put the extra, so the caller always finds it set.
        if (PayErrorHelper.isInvalidTransaction(error)) {
            intent.putExtra("EXTRA_IS_FINISH", true);
        } else {
            intent.putExtra("EXTRA_IS_FINISH", false);
        }
        activity.setResult(0, intent);
        activity.finish();
    }
}
