/*
 * Completes the balance fetch started by LinePayMainActivity.handleEvents by hiding the progress
 * dialog and showing the new balance, unless the activity is finishing.
 */
package com.linecorp.linepay.activity.main;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.BalanceInfo;

final class BalanceLoadCallback extends AsyncTaskCallback {
    final LinePayMainActivity activity;

    BalanceLoadCallback(LinePayMainActivity c, Handler h) {
        super(h);
        this.activity = c;
    }

    @Override
    public final void onComplete(boolean success, Object result, Throwable exception) {
        BalanceInfo balance = (BalanceInfo) result;
        if (!this.activity.isActivityFinished()) {
            this.activity.hideProgressDialog();
            // On failure only the dialog is hidden, and the view keeps its old balance.
            if (success && this.activity.mainView != null) {
                this.activity.mainView.setBalanceInfo(balance);
            }
        }
    }
}
