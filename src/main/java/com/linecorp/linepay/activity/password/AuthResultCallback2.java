/*
 * Receives an asynchronous task's result through the given handler on behalf of the
 * additional-auth activity. Success finishes the activity, and failure passes the throwable to
 * showError.
 */
package com.linecorp.linepay.activity.password;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class AuthResultCallback2 extends AsyncTaskCallback
{
    final AdditionalAuthActivity activity;

    AuthResultCallback2(AdditionalAuthActivity additionalauthactivity, Handler handler)
    {
        super(handler);
        activity = additionalauthactivity;
    }

    @Override
    public final void onComplete(boolean flag, Object obj, Throwable throwable)
    {
        // Progress is hidden before the branch, so it comes down on success and on failure alike.
        activity.hideProgress();
        if (flag)
        {
            activity.finish();
            return;
        } else
        {
            activity.showError(throwable);
            return;
        }
    }
}
