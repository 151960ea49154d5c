/*
 * Runnable that, when run, first hides the owner's progress display and then shows the captured
 * error through the owner's activity.
 */
package com.linecorp.linepay.util;

final class ErrorCallbackRunnable
    implements Runnable
{

    final Throwable error;
    final ImageRequestListener owner;

    ErrorCallbackRunnable(ImageRequestListener imagerequestlistener, Throwable throwable)
    {
        owner = imagerequestlistener;
        error = throwable;
    }

    @Override
    public final void run()
    {
        owner.activity.dismissProgress();
        owner.activity.showError(error);
    }
}
