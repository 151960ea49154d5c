/*
 * Takes the result of a settlement detail fetch. On success with non-null data it stores the
 * detail on the activity, runs the activity's access$2000 and access$2100 helpers and shows the
 * content view. Otherwise it shows the error view.
 */
package com.linecorp.linepay.activity.setting;

import android.os.Handler;

import unnamed.SettlementDetail;

/**
 * Show detail data.
 */
final class SettlementDetailCallback extends jp.quatenex.line.androig.util.AsyncTaskCallback
{
    final SettlementDetailFragmentActivity activity;

    SettlementDetailCallback(SettlementDetailFragmentActivity activity, Handler handler)
    {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onComplete(boolean success, Object data, Throwable error)
    {
        SettlementDetail detail = (SettlementDetail)data;
        // Success with null data is treated as a failure, and the error passed on may then be
        // null.
        if ((success) && (detail != null))
        {
            // Stored before the two helpers run, so they can read the new detail.
            this.activity.settlementDetail = detail;
            SettlementDetailFragmentActivity.access$2000(this.activity);
            SettlementDetailFragmentActivity.access$2100(this.activity);
            this.activity.showContentView();
        }
        else
        {
            this.activity.showErrorView(error);
        }
    }
}
