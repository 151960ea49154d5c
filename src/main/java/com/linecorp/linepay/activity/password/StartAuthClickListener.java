/*
 * Positive button of the send-message dialog. It calls allowLock on PasswordLockManager, then
 * opens the pay chat for transactionInfo's chat id; the dismiss listener still runs afterwards and
 * finishes the activity.
 */
package com.linecorp.linepay.activity.password;

import android.content.DialogInterface;

import unnamed.LineAppBridge;

final class StartAuthClickListener implements DialogInterface.OnClickListener {
    final AuthPasswordStartTask starter;

    StartAuthClickListener(AuthPasswordStartTask starter) {
        this.starter = starter;
    }

    public final void onClick(DialogInterface dialog, int which) {
        PasswordLockManager.INSTANCE.allowLock();
        starter.activity
                .startActivity(LineAppBridge.createPayChatIntent(starter.activity, starter.activity.transactionInfo
                        .getChatId()));
    }
}
