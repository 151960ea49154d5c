/*
 * Drives paging: when the last loaded row becomes visible and the cache says more pages exist, it
 * asks the activity for the next page. The loading flag in loadNextPage drops the repeated calls
 * that arrive while a request is running.
 */
package com.linecorp.linepay.activity.transfer.memberlist;

import android.widget.AbsListView;

final class MemberScrollListener
    implements android.widget.AbsListView.OnScrollListener
{

    final TransferMemberListActivity activity;

    MemberScrollListener(TransferMemberListActivity transfermemberlistactivity)
    {
        activity = transfermemberlistactivity;
    }

    @Override
    public final void onScroll(AbsListView abslistview, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        if(totalItemCount > 0 && totalItemCount == firstVisibleItem + visibleItemCount && MemberListCache.getInstance().hasMorePages())
        {
            activity.loadNextPage();
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView abslistview, int i)
    {
    }
}
