/*
 * Handles the server's answer to a profile item change on the handler's thread. The progress
 * dialog is hidden in both cases. While the activity is not finishing, success clears the
 * activity's temporary URIs and failure shows the error dialog.
 */
package jp.quatenex.line.androig.activity.setting;

import android.os.Handler;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.WeakHandlerOperationCallback;

/**
 * The answer to a profile item change: the rows show the new profile, or the error shows.
 */
final class ProfileItemUpdateCallback extends WeakHandlerOperationCallback
{
    final SettingsProfileActivity activity;

    ProfileItemUpdateCallback(SettingsProfileActivity activity, Handler handler)
    {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onSuccessPosted(AbstractReceiveOperation operation)
    {
        // Hidden before the finishing check, so the dialog is dismissed even when the activity is
        // closing.
        activity.activityHelper.hideProgressDialog();
        if (!activity.isFinishing()) {
            activity.clearTempUris();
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
