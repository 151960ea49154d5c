package com.linecorp.linepay.activity.payment.code;

import android.os.Handler;

import unnamed.Balance;
import unnamed.BalanceInfo;
import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class MyCodeTransactionCallback extends AsyncTaskCallback {
    final MyCodeSettingsActivity activity;

    MyCodeTransactionCallback(MyCodeSettingsActivity activity, Handler uiHandler) {
        super(uiHandler);
        this.activity = activity;
    }

    @Override
    public final void onCompleted(boolean success, Object value, Throwable exception) {
        // The value is cast before success is checked, so on failure it must still be a BalanceInfo
        // or null.
        Balance balance = value != null ? ((BalanceInfo) value).balance : null;
        this.activity.dismissProgress();
        if (success) {
            // On failure the earlier balance stays on screen.
            this.activity.balance = new BalanceInfo(balance);
            this.activity.balanceView.bindBalance(this.activity.balance, this.activity.userInfo);
        }
    }
}
