/*
 * Runs once the auth step is done: hides progress and sends the balance-changed and
 * transfer-success notifications. With a transaction id it finishes at once; without one it asks
 * whether to send a message, with StartAuthClickListener and RetryOnDismissListener attached to
 * the dialog.
 */
package com.linecorp.linepay.activity.password;

import com.linecorp.linepay.util.PaymentNotifier;

import unnamed.AlertDialogBuilder;
import jp.quatenex.line.androig.R;

final class AuthPasswordStartTask implements Runnable {
    final AuthPasswordActivity activity;

    AuthPasswordStartTask(AuthPasswordActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        activity.hideProgress();
        PaymentNotifier.sendBalanceChanged();
        PaymentNotifier.sendTransferSuccess();
        if (activity.transactionInfo.getTransactionId() != null) {
            activity.finishWithAuthInfo();
        } else {
            // An AlertDialog is dismissed after either button, so the dismiss listener calls
            // finishWithAuthInfo whether the user picks send or cancel; that is why the cancel
            // button needs no listener of its own.
            new AlertDialogBuilder(activity).setPositiveButton(R.string.pay_auth_send_message_btn,
                                                               new StartAuthClickListener(this))
                .setNegativeButton(R.string.pay_wallet_cancel, null)
                .setMessage(activity.getString(R.string.pay_auth_send_message_confirm_text))
                .show().setOnDismissListener(new RetryOnDismissListener(this));
        }
    }
}
