package com.linecorp.linepay.activity.payment;

import android.content.DialogInterface;

/**
 * Positive button of the "leave the payment?" prompt: the user gives up the pending payment, so the
 * activity closes without a result.
 */
final class BackPressedAction implements DialogInterface.OnClickListener {
    final NonSubscriberPaymentActivity activity;

    BackPressedAction(NonSubscriberPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
