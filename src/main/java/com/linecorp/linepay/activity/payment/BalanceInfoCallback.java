/*
 * Completion handler for a balance fetch. It dismisses the activity's dialog on every outcome.
 * Only on success, with an existing pay fragment and an activity that is not finishing, it stores
 * the BalanceInfo on that fragment and redraws its balance row.
 */
package com.linecorp.linepay.activity.payment;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.BalanceInfo;

final class BalanceInfoCallback extends AsyncTaskCallback
{
    final PaymentActivity activity;

    @Override
    public final void onComplete(boolean success,
        Object result, Throwable error)
    {
        BalanceInfo balanceInfo = (BalanceInfo) result;
        activity.dismissDialog();

        if (success &&
            activity.payFragment != null &&
            !activity.isFinishingOrDestroyed())
        {
            activity.payFragment.balanceInfo = balanceInfo;
            activity.payFragment.refreshBalanceView();
        }
    }

    BalanceInfoCallback(PaymentActivity paymentActivity,
        Handler handler)
    {
        super(handler);
        activity = paymentActivity;
    }
}
