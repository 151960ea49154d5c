/*
 * The callback for loading a sent transfer. A dead or closing activity is ignored. A successful
 * load with a result fills the send detail and then reveals the content. Anything else shows the
 * error view.
 */
package com.linecorp.linepay.activity.transfer;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.TransferDetail;

/**
 * Shows a loaded transfer, or the error view when loading failed.
 */
final class AcceptableListener extends AsyncTaskCallback
{
    final TransferDetailActivity activity;

    AcceptableListener(TransferDetailActivity activity, Handler handler)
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
            // Filled before showContentView, so the content is never shown empty.
            activity.showSendDetail((TransferDetail) result);
            activity.showContentView();
        }
        else
        {
            activity.showErrorView(error);
        }
    }
}
