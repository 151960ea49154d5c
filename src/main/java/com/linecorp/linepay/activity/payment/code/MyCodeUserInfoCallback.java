/*
 * Stores fetched user info in the settings screen and rebinds the balance view with the current
 * balance and that info; on failure the exception is shown instead.
 */
package com.linecorp.linepay.activity.payment.code;

import android.os.Handler;

import unnamed.Account;
import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class MyCodeUserInfoCallback extends AsyncTaskCallback {
    final MyCodeSettingsActivity activity;

    MyCodeUserInfoCallback(MyCodeSettingsActivity activity, Handler uiHandler) {
        super(uiHandler);
        this.activity = activity;
    }

    @Override
    public final void onCompleted(boolean success, Object value, Throwable exception) {
        Account account = (Account) value;
        // Once the screen is finishing or destroyed nothing is touched, not even the progress.
        if (!this.activity.isFinishingOrDestroyed()) {
            this.activity.dismissProgress();
            if (!success) {
                this.activity.showError(exception);
            } else {
                this.activity.userInfo = account;
                this.activity.balanceView.bindBalance(this.activity.balance, this.activity.userInfo);
            }
        }
    }
}
