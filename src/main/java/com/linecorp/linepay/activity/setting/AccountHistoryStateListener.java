package com.linecorp.linepay.activity.setting;

/**
 * The deposit/withdrawal filter of the account history: a new filter reloads from the first page.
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
