/*
 * Handles a failed transfer-target fetch on the UI thread. Maintenance and invalid-account errors
 * redirect to the scheme activity. Any other error shows a dialog whose dismissal finishes the
 * activity.
 */
package jp.quatenex.line.androig.activity.linepay;

import android.app.Dialog;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.ErrorCode;
import unnamed.PayException;

final class FetchErrorRunnable implements Runnable {
    FetchErrorRunnable(FetchTransfersRunnable r, Throwable t)
    {
        this.task = r;
        this.error = t;
    }

    final Throwable error;
    final FetchTransfersRunnable task;

    public final void run()
    {
        // It may arrive after the user left, so nothing is done once the activity is finishing.
        if (task.activity.isFinishing()) return;

        task.activity.activityHelper.hideProgress();
        if ( ( error instanceof PayException ) && ( ( ( PayException ) error ).errorCode == ErrorCode.INTERNAL_SYSTEM_MAINTENANCE || ( ( PayException ) error ).errorCode == ErrorCode.ACCOUNT_INVALID_STATUS ) )
        {
            task.activity.launchRedirect();
        }
        else
        {
            Dialog dialog = ErrorDialogs.showErrorDialog(task.activity, error, null);
            // With no dialog to dismiss, the activity finishes here instead of waiting for
            // onDismiss.
            if ( dialog != null )
            {
                dialog.setOnDismissListener(task.activity);
            }
            else
            {
                task.activity.finish();
            }
        }
    }
}
