package com.linecorp.linepay.activity.transfer;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Receives the token of the request just sent, so the transaction result that later arrives for
 * it can be matched to this screen.
 */
final class RequestSuccessCallback extends AsyncTaskCallback
{
    final TransferActivity activity;

    RequestSuccessCallback(TransferActivity activity, Handler handler)
    {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onComplete(boolean success, Object result, Throwable error)
    {
        if (success && result != null)
        {
            activity.requestToken = (String) result;
        }
    }
}
