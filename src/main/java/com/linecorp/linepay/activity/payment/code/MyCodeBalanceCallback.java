/*
 * Closes the progress when the balance task ends and, on success, binds the current credit card
 * from CardManager to the card view when that view exists.
 */
package com.linecorp.linepay.activity.payment.code;

import android.os.Handler;

import unnamed.CardManager;
import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class MyCodeBalanceCallback extends AsyncTaskCallback {
    final MyCodeSettingsActivity activity;

    MyCodeBalanceCallback(MyCodeSettingsActivity activity, Handler uiHandler) {
        super(uiHandler);
        this.activity = activity;
    }

    @Override
    public final void onCompleted(boolean success, Object obj, Throwable exception) {
        this.activity.dismissProgress();
        // A failure leaves the card view unchanged and shows no error here.
        if (success && this.activity.creditCardView != null) {
            this.activity.creditCardView.bindCreditCard(CardManager.getInstance().getCreditCard());
        }
    }
}
