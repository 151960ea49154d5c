package com.linecorp.linepay.activity.transfer;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.BalanceInfo;
import unnamed.MoneyAmount;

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
            // Only the decimal amount comes back, so it stands for the shown text too.
            String amount = ((BalanceInfo) result).getAmount();
            activity.transferData.balance = new MoneyAmount(amount, amount);
            activity.onDataLoaded(activity.transferData);
        }
    }
}
