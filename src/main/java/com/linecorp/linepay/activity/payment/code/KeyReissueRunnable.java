package com.linecorp.linepay.activity.payment.code;

/**
 * A fresh one-time key: each getOneTimeKey call of the load issues the key anew, so the reissue
 * runs the same load (KeyLoadRunnable) and the screen shows the new key.
 */
final class KeyReissueRunnable implements Runnable
{
    final OneTimeKeyLoader owner;

    KeyReissueRunnable(final OneTimeKeyLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        new KeyLoadRunnable(owner).run();
    }
}
