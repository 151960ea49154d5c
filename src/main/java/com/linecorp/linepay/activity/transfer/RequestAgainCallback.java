/*
 * Handles the result of sending a request again on the detail screen. A failure goes to
 * handleError. A success marks the screen as needing a refresh and reloads the transfer.
 */
package com.linecorp.linepay.activity.transfer;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * The request was sent again: the detail is reloaded and the caller told to refresh.
 */
final class RequestAgainCallback extends AsyncTaskCallback
{
    final TransferDetailActivity activity;

    RequestAgainCallback(TransferDetailActivity activity, Handler handler)
    {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onComplete(boolean success, Object result, Throwable error)
    {
        // A closed screen returns before the blocking dialog is dismissed.
        if (activity.isFinishingOrDestroyed())
        {
            return;
        }
        activity.dismissBlockingDialog();
        if (!success)
        {
            activity.handleError(error);
            return;
        }
        // The flag is set before the reload starts.
        activity.needsRefresh = true;
        activity.reloadTransfer();
    }
}
