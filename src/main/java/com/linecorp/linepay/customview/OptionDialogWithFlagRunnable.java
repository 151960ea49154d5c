/*
 * Defers showOptionDialog like OptionDialogRunnable, but also passes the host's flag value.
 */
package com.linecorp.linepay.customview;

final class OptionDialogWithFlagRunnable implements Runnable {
    final PaymentActionHost host;

    OptionDialogWithFlagRunnable(final PaymentActionHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        PaymentActionHost.showOptionDialog(this.host.context, this.host.info, this.host.channels, this.host.flag);
    }
}
