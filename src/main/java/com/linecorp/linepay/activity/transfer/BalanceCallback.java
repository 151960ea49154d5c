/*
 * The callback for refetching the balance on the transfer screen. It stores the new BalanceInfo on
 * success, or shows the error on failure.
 */
package com.linecorp.linepay.activity.transfer;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.BalanceInfo;

/**
 * Keeps the refetched balance, which the confirm button checks the amount against.
 */
final class BalanceCallback extends AsyncTaskCallback
{
    final TransferActivity activity;

    BalanceCallback(TransferActivity activity, Handler handler)
    {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onComplete(boolean success, Object result, Throwable error)
    {
        if (activity.isFinishingOrDestroyed())
        {
            return;
        }
        // The blocking dialog is dismissed only for a live activity, since the early return skips
        // it otherwise.
        activity.dismissBlockingDialog();
        if (success && result != null)
        {
            activity.balanceInfo = (BalanceInfo) result;
        }
        else
        {
            // On failure balanceInfo keeps its earlier value.
            activity.showError(error);
        }
    }
}
