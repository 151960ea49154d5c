/*
 * Finishes the activity with its auth info whenever the send-message dialog from
 * AuthPasswordStartTask is dismissed, however it was closed.
 */
package com.linecorp.linepay.activity.password;

import android.content.DialogInterface;

final class RetryOnDismissListener implements DialogInterface.OnDismissListener {
    final AuthPasswordStartTask starter;

    RetryOnDismissListener(AuthPasswordStartTask starter) {
        this.starter = starter;
    }

    public final void onDismiss(DialogInterface dialog) {
        starter.activity.finishWithAuthInfo();
    }
}
