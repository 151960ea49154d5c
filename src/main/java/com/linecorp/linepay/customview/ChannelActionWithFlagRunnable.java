/*
 * Makes the same deferred startChannelAction call as ChannelActionRunnable, but also passes the
 * host's flag value.
 */
package com.linecorp.linepay.customview;

final class ChannelActionWithFlagRunnable implements Runnable {
    final PaymentActionHost host;

    ChannelActionWithFlagRunnable(final PaymentActionHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        PaymentActionHost.startChannelAction(this.host.context, this.host.info, this.host.channels, this.host.flag);
    }
}
