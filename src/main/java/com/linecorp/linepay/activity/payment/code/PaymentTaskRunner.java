/*
 * Requests a one-time key without rendering any codes, and posts it or any thrown error to the
 * activity handler through the matching notifier.
 */
package com.linecorp.linepay.activity.payment.code;

import unnamed.OneTimeKey;
import unnamed.ServiceLocator;

final class PaymentTaskRunner implements Runnable {
    final OneTimeKeyLoader owner;

    PaymentTaskRunner(OneTimeKeyLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            OneTimeKey oneTimeKey = ServiceLocator.getPayment().getOneTimeKey();
            this.owner.activity.handler.post(new PaymentSuccessNotifier(this, oneTimeKey));
        } catch (Throwable e) {
            this.owner.activity.handler.post(new PaymentErrorNotifier(this, e));
        }
    }
}
