/*
 * Receives the result of a balance notification update and reports it back to the settings
 * activity, applying the values captured at construction on success or showing the error
 * otherwise.
 */
package com.linecorp.linepay.activity.setting;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;
import unnamed.Account;

/**
 * Callback for balance notification state update
 */
final class BalanceNotiCallback extends AsyncTaskCallback {
    final boolean notify;
    final PaySettingBalanceNotiActivity activity;
    final String message;
    final Account result;

    BalanceNotiCallback(PaySettingBalanceNotiActivity activity, Handler handler, boolean notify, String message, Account result) {
        super(handler);
        this.activity = activity;
        this.notify = notify;
        this.message = message;
        this.result = result;
    }

    @Override
    public final void onComplete(boolean success, Object notificationStateMessage, Throwable error) {
        // Progress is hidden first on both paths, so a failed request does not leave the spinner
        // showing.
        activity.hideProgress();

        if (success) {
            this.activity.applyChange(this.notify, this.message, this.result);
        } else {
            this.activity.showError(error);
        }
    }
}
