/*
 * Handles the result of a status message change, posted through the handler passed to
 * WeakHandlerOperationCallback. Both outcomes close the progress dialog. Success returns RESULT_OK
 * and closes the screen, and failure shows the error while the typed text stays.
 */
package jp.quatenex.line.androig.activity.setting;

import android.os.Handler;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.WeakHandlerOperationCallback;

/**
 * The answer to a status message change: the screen closes, or the error shows and the text
 * stays for another try.
 */
final class StatusMessageUpdateCallback extends WeakHandlerOperationCallback
{
    final SettingsProfileStatusMessageActivity activity;

    StatusMessageUpdateCallback(SettingsProfileStatusMessageActivity activity, Handler handler)
    {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onSuccessPosted(AbstractReceiveOperation operation)
    {
        activity.activityHelper.hideProgressDialog();
        // A screen that is already finishing gets no result and no error dialog.
        if (!activity.isFinishing()) {
            activity.setResult(android.app.Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public final void onErrorPosted(AbstractReceiveOperation operation, Throwable error)
    {
        activity.activityHelper.hideProgressDialog();
        if (!activity.isFinishing()) {
            ErrorDialogs.showError(activity, error);
        }
    }
}
