/*
 * Completes the credit-card fetch started by reloadCards: while the activity is alive it hides the
 * progress dialog, and on success it redraws the cards on the main view.
 */
package com.linecorp.linepay.activity.main;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class MainLoadCallback extends AsyncTaskCallback {
    final LinePayMainActivity activity;

    MainLoadCallback(LinePayMainActivity c, Handler h) {
        super(h);
        this.activity = c;
    }

    @Override
    public final void onComplete(boolean success, Object result, Throwable exception) {
        if (!this.activity.isActivityFinished()) {
            this.activity.hideProgressDialog();
            if (success && this.activity.mainView != null) {
                this.activity.mainView.refreshCreditCards();
            }
        }
    }
}
