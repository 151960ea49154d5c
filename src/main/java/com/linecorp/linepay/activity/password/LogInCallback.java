/*
 * Routes the outcome of LogInActivity's asynchronous request, delivered through the given handler,
 * to onLoginSuccess or to handleRequestError.
 */
package com.linecorp.linepay.activity.password;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class LogInCallback extends AsyncTaskCallback
{
    final LogInActivity activity;

    LogInCallback(final LogInActivity loginactivity, final Handler handler)
    {
        super(handler);
        activity = loginactivity;
    }

    @Override
    public final void onComplete(final boolean flag, final Object obj, final Throwable throwable)
    {
        // The result object is ignored; only the flag and the throwable are used.
        if(flag)
        {
            activity.onLoginSuccess();
        } else
        {
            activity.handleRequestError(throwable);
        }
    }
}
