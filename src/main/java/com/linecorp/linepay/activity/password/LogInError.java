/*
 * LogInTask posts this to the UI thread on failure so that the activity shows the caught error.
 */
package com.linecorp.linepay.activity.password;

final class LogInError
    implements Runnable
{
    final LogInTask owner;
    final Throwable error;

    LogInError(final LogInTask logintask, final Throwable throwable)
    {
        owner = logintask;
        error = throwable;
    }

    @Override
    public final void run()
    {
        owner.activity.showError(error);
    }
}
