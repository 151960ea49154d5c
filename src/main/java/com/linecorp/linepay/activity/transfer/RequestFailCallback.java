package com.linecorp.linepay.activity.transfer;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Ends a request that could not be sent: the waiting dialog goes and the error is shown. A sent
 * request is finished later by the transaction result.
 */
final class RequestFailCallback extends AsyncTaskCallback
{
    final TransferActivity activity;

    RequestFailCallback(TransferActivity activity, Handler handler)
    {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onComplete(boolean success, Object result, Throwable error)
    {
        if (success || activity.isFinishingOrDestroyed())
        {
            return;
        }
        activity.dismissBlockingDialog();
        activity.showError(error);
    }
}
