/*
 * Handles a failed account check on the UI thread. Maintenance errors redirect to the scheme
 * activity. Other errors show a dialog that finishes the activity when dismissed, or the activity
 * finishes at once if no dialog appears.
 */
package jp.quatenex.line.androig.activity.linepay;

import android.app.Dialog;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.ErrorCode;
import unnamed.PayException;

final class ShowErrorRunnable implements Runnable {
    ShowErrorRunnable(AccountCheckRunnable r, Throwable t)
    {
        this.task = r;
        this.error = t;
    }

    final Throwable error;
    final AccountCheckRunnable task;

    public final void run()
    {
        if (task.activity.isFinishing()) return;

        task.activity.activityHelper.hideProgress();
        // Unlike FetchErrorRunnable, ACCOUNT_INVALID_STATUS is not redirected here and falls to
        // the error dialog.
        if ( ( error instanceof PayException ) && ( ( PayException ) error ).errorCode == ErrorCode.INTERNAL_SYSTEM_MAINTENANCE )
        {
            task.activity.launchRedirect();
        }
        else
        {
            Dialog dialog = ErrorDialogs.showErrorDialog(task.activity, error, null);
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
