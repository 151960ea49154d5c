/*
 * Restarts the scanner preview when a reader dialog is dismissed, except while the activity is
 * finishing and no screen will use the preview.
 */
package com.linecorp.linepay.activity.payment.code;

import android.content.DialogInterface;

final class ReaderDialogDismissListener implements DialogInterface.OnDismissListener {
    final CodeReaderActivity activity;

    ReaderDialogDismissListener(CodeReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (!this.activity.isFinishing()) {
            this.activity.scanner.restartPreview();
        }
    }
}
