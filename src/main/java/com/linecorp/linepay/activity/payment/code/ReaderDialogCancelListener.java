/*
 * Restarts the code reader's scanner preview when a reader dialog is cancelled, so scanning
 * resumes once the dialog closes.
 */
package com.linecorp.linepay.activity.payment.code;

import android.content.DialogInterface;

final class ReaderDialogCancelListener implements DialogInterface.OnCancelListener {
    final CodeReaderActivity activity;

    ReaderDialogCancelListener(CodeReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.activity.scanner.restartPreview();
    }
}
