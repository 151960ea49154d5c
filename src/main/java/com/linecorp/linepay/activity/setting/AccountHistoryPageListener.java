package com.linecorp.linepay.activity.setting;

/**
 * Loads the next page of the account history when the last full page (20 rows) has been shown.
 */
final class AccountHistoryPageListener implements LoadMoreListener
{
    final AccountHistoryFragment fragment;

    AccountHistoryPageListener(AccountHistoryFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(int offset)
    {
        if (fragment.pageNumber * 20 == offset)
        {
            fragment.pageNumber = fragment.pageNumber + 1;
            fragment.reload();
        }
    }
}
