package com.linecorp.linepay.activity.setting;

import java.util.List;

import unnamed.ServiceLocator;
import unnamed.Transaction;

/**
 * Fetches one page of a history list's transactions of one type (e.g. "all", "deposit",
 * "withdrawal", "payment", "deposit_atm") off the UI thread and hands it to the fragment through
 * its handler: a first page replaces the adapter's rows, a later one is appended.
 */
final class AccountHistoryLoader implements Runnable
{
    final AbstractHistoryFragment fragment;
    final AccountHistoryAdapter adapter;
    final String type;
    final boolean append;

    AccountHistoryLoader(AccountHistoryFragment fragment, String type, boolean append)
    {
        this(fragment, fragment.adapter, type, append);
    }

    AccountHistoryLoader(AbstractHistoryFragment fragment, AccountHistoryAdapter adapter, String type, boolean append)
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
