package com.linecorp.linepay.activity.password;

import com.linecorp.linepay.util.PaymentNotifier;

/**
 * A transfer authorised by PIN is done: the pay screens hear of it, and the auth screen returns
 * its auth info.
 */
final class TransferResultRunnable implements Runnable {
    final AuthPasswordActivity activity;

    TransferResultRunnable(AuthPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PaymentNotifier.sendTransferSuccess();
        activity.finishWithAuthInfo();
    }
}
