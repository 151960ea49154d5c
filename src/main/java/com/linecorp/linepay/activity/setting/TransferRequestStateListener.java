/*
 * Reacts to tab changes in the transfer history header by storing the new filter and reloading
 * from page 1.
 */
package com.linecorp.linepay.activity.setting;

final class TransferRequestStateListener implements HistoryStateListener
{
    final TransferRequestHistoryFragment fragment;

    TransferRequestStateListener(TransferRequestHistoryFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * A reset from the header is ignored.
     */
    @Override
    public final void onReset()
    {
    }

    @Override
    public final void onStateChanged(int type)
    {
        // Selecting the tab that is already active does not trigger a reload.
        if (fragment.filterType != type)
        {
            fragment.filterType = type;
            fragment.resetAndReload();
        }
    }
}
