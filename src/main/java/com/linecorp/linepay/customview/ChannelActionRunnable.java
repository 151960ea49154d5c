/*
 * Defers PaymentActionHost.startChannelAction, passing the host's context, info and channels,
 * until the runnable is run.
 */
package com.linecorp.linepay.customview;

final class ChannelActionRunnable implements Runnable {
    final PaymentActionHost host;

    ChannelActionRunnable(final PaymentActionHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        PaymentActionHost.startChannelAction(this.host.context, this.host.info, this.host.channels);
    }
}
