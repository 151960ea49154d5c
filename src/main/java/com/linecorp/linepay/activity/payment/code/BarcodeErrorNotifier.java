/*
 * Runs on the activity handler after the one-time key load fails and reports failure, with the
 * error as the only non-null argument.
 */
package com.linecorp.linepay.activity.payment.code;

final class BarcodeErrorNotifier implements Runnable {
    final BarcodeLoadTask parent;
    final Throwable error;

    BarcodeErrorNotifier(BarcodeLoadTask parent, Throwable error) {
        this.parent = parent;
        this.error = error;
    }

    @Override
    public final void run() {
        this.parent.owner.activity.onKeyLoaded(false, null, null, null, null, this.error);
    }
}
