package com.linecorp.linepay.activity.setting;

/**
 * The deposit/withdrawal filter of the account history: a new filter reloads from the first page;
 * the period button offers the periods.
 */
final class AccountHistoryStateListener implements HistoryStateListener
{
    final AccountHistoryFragment fragment;

    AccountHistoryStateListener(AccountHistoryFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onReset()
    {
        fragment.showPeriodDialog();
    }

    @Override
    public final void onStateChanged(int type)
    {
        if (fragment.filterType != type)
        {
            fragment.filterType = type;
            fragment.resetAndReload();
        }
    }
}
