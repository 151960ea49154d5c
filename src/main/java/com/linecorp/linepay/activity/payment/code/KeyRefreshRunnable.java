package com.linecorp.linepay.activity.payment.code;

/**
 * After a balance change the payment method and one-time key are fetched again, the same way as
 * the first load (KeyLoadRunnable), and the screen is redrawn from them.
 */
final class KeyRefreshRunnable implements Runnable
{
    final OneTimeKeyLoader owner;

    KeyRefreshRunnable(final OneTimeKeyLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        new KeyLoadRunnable(owner).run();
    }
}
