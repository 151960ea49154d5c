/*
 * Runs on the UI thread after a failed card load and shows the error, unless the activity has
 * already finished.
 */
package com.linecorp.linepay.activity.credit;

final class CardLoadFailureRunnable
        implements Runnable
{

    final CardLoadTask task;
    final Throwable error;

    CardLoadFailureRunnable(CardLoadTask cardloadtask, Throwable throwable)
    {
        super();
        task = cardloadtask;
        error = throwable;
    }

    @Override
    public final void run()
    {
        // Skipping a finished activity keeps the error from being shown on a screen that is
        // closing.
        if (!task.activity.isActivityFinished())
        {
            task.activity.showLoadError(error);
        }
    }
}
