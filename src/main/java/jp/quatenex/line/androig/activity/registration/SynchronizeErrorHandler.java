/*
 * Error handler for the sync step. It reports a non-null error, logs each service error code at
 * most once and then shows a dialog. A re-registration, or a sync task that reports the error as
 * handled, gets dialog 201 instead of the ids chosen by exception type.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.AsyncLogger;
import unnamed.RegistrationErrorListener;
import unnamed.SyncDataTask;
import unnamed.ServiceException;
import unnamed.TException;

final class SynchronizeErrorHandler implements RegistrationErrorListener
{
    final SynchronizeActivity activity;

    SynchronizeErrorHandler(SynchronizeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onError(Exception exception)
    {
        if (exception != null) {
            SynchronizeActivity.reportSyncError(activity, exception);
        }
        // Each error code is logged only once
        if ((exception instanceof ServiceException) && !SynchronizeActivity.emptyFlags.contains(((ServiceException) exception).code)) {
            // emptyFlags is a static field on SynchronizeActivity, so a code stays recorded, and
            // so unlogged, for later errors as long as the class stays loaded.
            SynchronizeActivity.emptyFlags.add(((ServiceException) exception).code);
            AsyncLogger.warn("exception at SyncDataTask", exception);
        }
        boolean skipError = false;
        // Re-registration always skips, and in that case the task's error method is never called.
        if (activity.registrationSession.isReRegistration()) {
            skipError = true;
        } else if (activity.syncTask instanceof SyncDataTask) {
                // The boolean returned by runCatchingError decides the skip; any other kind of
                // task leaves the skip false.
                skipError = ((SyncDataTask) activity.syncTask).runCatchingError();
        }
        if (skipError) {
                activity.showRegistrationDialog(201);
        } else if (exception instanceof ServiceException) {
            activity.showRegistrationDialog(912);
        } else if (exception instanceof TException) {
            activity.showRegistrationDialog(911);
        } else {
            activity.showRegistrationDialog(910);
        }
    }
}
