/*
 * Receives the user-info fetch started in onCreate, with delivery going through the given handler.
 * On success it caches the account as card info in PayFlowState before calling loadOneTimeKeys,
 * which reads it; on failure the activity shows the error.
 */
package com.linecorp.linepay.activity.payment.code;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.Account;
import unnamed.PayFlowState;

final class OneTimeKeyRegisterCallback extends AsyncTaskCallback
{
    final OneTimeKeyListActivity activity;
    
    OneTimeKeyRegisterCallback(final OneTimeKeyListActivity activity, final Handler handler) {
        super(handler);
        this.activity = activity;
    }
    
    @Override
    public final void onResult(final boolean success, final Object result, final Throwable error) {
        final Account cardInfo = (Account)result;
        if (success) {
            PayFlowState.getInstance().setCardInfo(cardInfo);
            this.activity.loadOneTimeKeys();
        }
        else {
            this.activity.showError(error);
        }
    }
}
