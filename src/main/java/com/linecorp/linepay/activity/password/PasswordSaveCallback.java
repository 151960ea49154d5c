/*
 * Receives the outcome of obtaining a request token. On success the token is stored in
 * transactionInfo before startAuthTask is called. On failure an error dialog is created with no
 * throwable.
 */
package com.linecorp.linepay.activity.password;

import unnamed.ResultCallback;

final class PasswordSaveCallback implements ResultCallback {
    final AuthPasswordActivity activity;

    PasswordSaveCallback(AuthPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean success, String requestToken2) {
        if (success) {
            activity.transactionInfo.setToken(requestToken2);
            activity.startAuthTask();
            return;
        }
        activity.createErrorDialog((Throwable) null);
    }
}
