/*
 * Restarts the scanner preview when a reader dialog's button is clicked, whichever button it is,
 * so scanning resumes.
 */
package com.linecorp.linepay.activity.payment.code;

import android.content.DialogInterface;

final class ReaderDialogOkListener implements DialogInterface.OnClickListener {
    final CodeReaderActivity activity;

    ReaderDialogOkListener(CodeReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface interfaceObj, int which) {
        this.activity.scanner.restartPreview();
    }
}
