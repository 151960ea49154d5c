package com.linecorp.linepay.activity.setting;

import java.util.List;

import unnamed.ServiceLocator;
import unnamed.Transaction;

/**
 * Loads one page of the account's transactions of one type for a history list on a background
 * thread, and posts the rows (or the error) back through the list's handler.
 */
final class TransactionHistoryLoader implements Runnable
{
    final AbstractHistoryFragment fragment;
    final AccountHistoryAdapter adapter;
    final String type;
    final boolean append;

    TransactionHistoryLoader(AbstractHistoryFragment fragment, AccountHistoryAdapter adapter, String type, boolean append)
    {
        this.fragment = fragment;
        this.adapter = adapter;
        this.type = type;
        this.append = append;
    }

    @Override
    public final void run()
    {
        try
        {
            final List<Transaction> result = ServiceLocator.getPayment().getPaymentSchedule(type, fragment.startTime, fragment.endTime, fragment.pageNumber);
            fragment.handler.post(new Runnable()
            {
                public void run()
                {
                    fragment.hideProgress();
                    if (result == null)
                    {
                        fragment.showErrorDialog(new Exception("response is null"));
                        fragment.hideEmpty();
                        return;
                    }
                    if (append)
                        adapter.appendItems(result);
                    else
                        adapter.replaceItems(result);
                    fragment.dismissDialog();
                    fragment.refreshView();
                }
            });
        }
        catch (final Throwable error)
        {
            fragment.handler.post(new Runnable()
            {
                public void run()
                {
                    fragment.hideProgress();
                    fragment.showErrorDialog(error);
                    fragment.hideEmpty();
                }
            });
        }
    }
}
