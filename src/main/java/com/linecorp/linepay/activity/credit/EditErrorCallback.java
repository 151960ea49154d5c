/*
 * Completion handler for an edit screen request that reacts only to failure by showing the error;
 * on success the result is ignored and no progress state is touched.
 */
package com.linecorp.linepay.activity.credit;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class EditErrorCallback extends AsyncTaskCallback
{

    final EditCreditCardActivity activity;

    EditErrorCallback(EditCreditCardActivity editcreditcardactivity, Handler handler)
    {
        super(handler);
        activity = editcreditcardactivity;
    }

    @Override
    public final void onComplete(boolean flag, Object obj, Throwable throwable)
    {
        if (!flag)
        {
            activity.showError(throwable);
        }
    }
}
