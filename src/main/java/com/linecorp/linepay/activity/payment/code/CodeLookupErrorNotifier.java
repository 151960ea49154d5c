/*
 * Shows a lookup error on the UI thread in a dialog whose button and cancel both restart the
 * scanner preview.
 */
package com.linecorp.linepay.activity.payment.code;

final class CodeLookupErrorNotifier implements Runnable {
    final CodeLookupTask parent;
    final Throwable error;

    CodeLookupErrorNotifier(CodeLookupTask parent, Throwable error) {
        this.parent = parent;
        this.error = error;
    }

    @Override
    public final void run() {
        if (!this.parent.activity.isFinishingOrDestroyed()) {
            this.parent.activity.showErrorDialog(this.error, new ErrorRetryListener(this)).setOnCancelListener(new ErrorCancelListener(this));
        }
    }
}
