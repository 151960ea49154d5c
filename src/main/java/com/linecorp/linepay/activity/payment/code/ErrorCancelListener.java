/*
 * When the lookup error dialog is cancelled, restarts the scanner preview of the activity reached
 * through the notifier and its task.
 */
package com.linecorp.linepay.activity.payment.code;

import android.content.DialogInterface;

final class ErrorCancelListener implements DialogInterface.OnCancelListener {
    final CodeLookupErrorNotifier parent;

    ErrorCancelListener(CodeLookupErrorNotifier parent) {
        this.parent = parent;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.parent.parent.activity.scanner.restartPreview();
    }
}
