/*
 * Defers PaymentActionHost.showOptionDialog, passing the host's context, info and channels, until
 * the runnable is run.
 */
package com.linecorp.linepay.customview;

final class OptionDialogRunnable implements Runnable {
    final PaymentActionHost host;

    OptionDialogRunnable(final PaymentActionHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        PaymentActionHost.showOptionDialog(this.host.context, this.host.info, this.host.channels);
    }
}
