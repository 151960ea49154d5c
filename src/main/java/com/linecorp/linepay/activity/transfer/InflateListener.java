/*
 * The callback for loading a received transfer request. It ignores a closing activity, fills and
 * shows the detail when a result arrives, and otherwise shows the error view.
 */
package com.linecorp.linepay.activity.transfer;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.TransferRequestDetail;

/**
 * Shows a loaded transfer request (or go-dutch request), or the error view when loading failed.
 */
final class InflateListener extends AsyncTaskCallback
{
    final TransferDetailActivity activity;

    InflateListener(TransferDetailActivity activity, Handler handler)
    {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onComplete(boolean success, Object result, Throwable error)
    {
        if (activity.isFinishingOrDestroyed())
        {
            return;
        }
        if (success && result != null)
        {
            // The result is filled in before showContentView, so the content never appears empty;
            // a result of another type would fail this cast.
            activity.showReceiveDetail((TransferRequestDetail) result);
            activity.showContentView();
        }
        else
        {
            activity.showErrorView(error);
        }
    }
}
