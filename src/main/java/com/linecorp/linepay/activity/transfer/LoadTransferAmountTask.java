/*
 * Fetches the payment context off the UI thread and turns it into a TransferAmountInfo with a
 * balance and minimum and maximum limits. It hands that to the activity on the UI thread and then
 * shows the content. Any failure posts showErrorView instead.
 */
package com.linecorp.linepay.activity.transfer;

import unnamed.BalanceInfo;
import unnamed.MoneyAmount;
import unnamed.ServiceLocator;
import unnamed.TransferAmountInfo;

/**
 * Loads the pay balance with its transfer limit off the UI thread and hands them to the amount
 * screen. Without a transfer limit in the reply, the amount is capped by the balance alone.
 */
final class LoadTransferAmountTask implements Runnable
{
    final TransferEditMoneyActivity activity;

    LoadTransferAmountTask(TransferEditMoneyActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        try
        {
            BalanceInfo info = ServiceLocator.getPayment().getPaymentContext();
            // A missing context or a missing amount counts as a balance of "0".
            String amount = info != null && info.getAmount() != null ? info.getAmount() : "0";
            final TransferAmountInfo data = new TransferAmountInfo();
            // Both strings of the MoneyAmount get the same balance value.
            data.balance = new MoneyAmount(amount, amount);
            data.limit = new TransferAmountInfo.Limit();
            // A missing minimum becomes "0". A missing maximum becomes the balance, so a balance
            // of "5000" with no limit gives min "0" and max "5000".
            data.limit.min = info != null && info.transferLimit != null && info.transferLimit.minAmount != null ? info.transferLimit.minAmount : "0";
            data.limit.max = info != null && info.transferLimit != null && info.transferLimit.maxAmount != null ? info.transferLimit.maxAmount : amount;
            activity.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    if (activity.isFinishingOrDestroyed())
                        return;
                    // The data is bound before showContentView, so the content appears already
                    // filled.
                    activity.onDataLoaded(data);
                    activity.showContentView();
                }
            });
        }
        catch (final Throwable error)
        {
            activity.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    if (!activity.isFinishingOrDestroyed())
                        activity.showErrorView(error);
                }
            });
        }
    }
}
