/*
 * Completes the user-info fetch started after an identification result, storing the returned
 * Account as the activity's cardList or passing the error to onLoadError.
 */
package com.linecorp.linepay.activity.main;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.Account;

final class CardListLoadCallback extends AsyncTaskCallback {

    final LinePayMainActivity activity;

    CardListLoadCallback(LinePayMainActivity c, Handler h) {
        super(h);
        this.activity = c;
    }

    @Override
    public final void onComplete(boolean success, Object result, Throwable exception) {
        // Nothing happens once the activity is finishing, including hiding the dialog.
        if (!this.activity.isActivityFinished()) {
            this.activity.hideProgressDialog();
            if (success) {
                this.activity.cardList = (Account) result;
            } else {
                this.activity.onLoadError(exception);
            }
        }
    }
}
