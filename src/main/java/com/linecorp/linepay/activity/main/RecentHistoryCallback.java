/*
 * Finishes a recent-history load on the activity. On success or failure it ends paging, hides the
 * loading indicator and refreshes the list state, then either appends the items or shows the
 * error.
 */
package com.linecorp.linepay.activity.main;

import android.os.Handler;

import java.util.List;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class RecentHistoryCallback extends AsyncTaskCallback
{
    final RecentHistoryActivity activity;

    RecentHistoryCallback(RecentHistoryActivity activity, Handler handler)
    {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onComplete(boolean success, Object result, Throwable error)
    {
        List items = (List)result;
        // This runs before the success check, so a failed load also stops further paging.
        activity.hasMore = false;
        activity.hideLoadingIndicator();
        activity.updateListState();
        if (success)
        {
            activity.adapter.addItems(items);
            return;
        }
        activity.showError(error);
    }
}
