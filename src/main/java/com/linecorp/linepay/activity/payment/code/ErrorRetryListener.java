/*
 * Restarts the scanner preview when the lookup error dialog's button is clicked, whichever button
 * it is, reaching the activity through the notifier and its task.
 */
package com.linecorp.linepay.activity.payment.code;

import android.content.DialogInterface;

final class ErrorRetryListener implements DialogInterface.OnClickListener {
    final CodeLookupErrorNotifier parent;

    ErrorRetryListener(CodeLookupErrorNotifier parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface interfaceObj, int which) {
        this.parent.parent.activity.scanner.restartPreview();
    }
}
