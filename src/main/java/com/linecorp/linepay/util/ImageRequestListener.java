package com.linecorp.linepay.util;

import com.linecorp.linepay.PayBaseFragmentActivity;

/**
 * Reports the end of a request that a pay screen waits on with its progress shown: a result is
 * handed to ActivityUtil.handleActivityResult, a failure is shown as an error; both on the UI
 * thread after the progress is dismissed. host shows the progress, activity receives the result;
 * they are the same screen unless a host is given.
 */
public final class ImageRequestListener
{
    final PayBaseFragmentActivity activity;
    final PayBaseFragmentActivity host;
    final Callback callback;

    public ImageRequestListener(PayBaseFragmentActivity activity, Callback callback)
    {
        this(activity, activity, callback);
    }

    public ImageRequestListener(PayBaseFragmentActivity activity, PayBaseFragmentActivity host, Callback callback)
    {
        this.activity = activity;
        this.host = host;
        this.callback = callback;
    }

    public final void onResult(int requestCode, int resultCode)
    {
        activity.runOnUiThread(new ActivityRunnable(this, requestCode, resultCode));
    }

    public final void onError(Throwable error)
    {
        activity.runOnUiThread(new ErrorCallbackRunnable(this, error));
    }
}
