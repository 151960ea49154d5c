/*
 * Loads the next transfer history page when the adapter asks for more, but only while the pages
 * loaded so far were full.
 */
package com.linecorp.linepay.activity.setting;

final class TransferRequestPageListener implements LoadMoreListener
{
    final TransferRequestHistoryFragment fragment;

    TransferRequestPageListener(TransferRequestHistoryFragment paramSendRequestHistoryFragment)
    {
        this.fragment = paramSendRequestHistoryFragment;
    }

    @Override
    public final void onLoadMore(int offset)
    {
        // 20 is the page size. For example, on page 1 an offset of 20 moves to page 2, while an
        // offset of 15 means the last page was short, so nothing loads.
        final boolean pageFull = ((fragment.pageNumber * 20) == offset);
        if (pageFull)
        {
            fragment.pageNumber = (1 + fragment.pageNumber);
            fragment.reload();
        }
    }
}
