/*
 * Runs on the UI thread after UpdatedTermsLoader fails; unless the activity is finishing or
 * destroyed, it dismisses the progress and shows the load error.
 */
package com.linecorp.linepay.activity.registration;

final class UpdatedTermsErrorTask
    implements Runnable
{
    final Throwable error;
    final UpdatedTermsLoader owner;

    UpdatedTermsErrorTask(UpdatedTermsLoader updatedtermsloader, Throwable throwable)
    {
        owner = updatedtermsloader;
        error = throwable;
    }

    @Override
    public final void run()
    {
        if(owner.activity.isFinishingOrDestroyed())
        {
            return;
        } else
        {
            owner.activity.dismissProgress();
            owner.activity.showLoadError(error);
            return;
        }
    }
}
