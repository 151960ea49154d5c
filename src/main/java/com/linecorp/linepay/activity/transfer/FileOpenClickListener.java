package com.linecorp.linepay.activity.transfer;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.Balance;

/**
 * The balance refetched after a payment: shown and kept as the new transfer cap source.
 */
final class FileOpenClickListener extends AsyncTaskCallback
{
    final TransferEditMoneyActivity activity;

    FileOpenClickListener(TransferEditMoneyActivity activity, Handler handler)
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
        activity.dismissBlockingDialog();
        if (!success || result == null)
        {
            activity.handleError(error);
            return;
        }
        if (activity.transferData != null)
        {
            activity.transferData.balance = (Balance) result;
            activity.onDataLoaded(activity.transferData);
        }
    }
}
