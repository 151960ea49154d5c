/*
 * Runs on the activity handler after the one-time key request and passes the key as the second
 * argument, with success true and no bitmaps.
 */
package com.linecorp.linepay.activity.payment.code;

import unnamed.OneTimeKey;

final class PaymentSuccessNotifier implements Runnable {
    final PaymentTaskRunner parent;
    final OneTimeKey result;

    PaymentSuccessNotifier(PaymentTaskRunner parent, OneTimeKey result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public final void run() {
        this.parent.owner.activity.onKeyLoaded(true, this.result, null, null, null, null);
    }
}
