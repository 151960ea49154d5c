/*
 * Shows a load failure from LoadDataTask on the UI thread through the activity's showLoadError.
 */
package com.linecorp.linepay.activity.identification;

final class ReportErrorRunnable
    implements Runnable
{

    ReportErrorRunnable(LoadDataTask loaddatatask, Throwable throwable)
    {
        super();
        parent = loaddatatask;
        error = throwable;
    }

    public final void run()
    {
        parent.loader.activity.showLoadError(error);
    }

    final Throwable error;
    final LoadDataTask parent;
}
