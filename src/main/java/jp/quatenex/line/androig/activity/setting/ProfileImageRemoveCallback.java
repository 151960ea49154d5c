/*
 * Handles the server's answer to removing the profile picture. Either way the progress dialog is
 * hidden first. Then, while the activity is not finishing, success redraws the picture from the
 * current profile and failure shows the error dialog.
 */
package jp.quatenex.line.androig.activity.setting;

import android.os.Handler;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.WeakHandlerOperationCallback;

/**
 * The answer to removing the profile picture: the default picture shows, or the error.
 */
final class ProfileImageRemoveCallback extends WeakHandlerOperationCallback
{
    final SettingsProfileActivity activity;

    ProfileImageRemoveCallback(SettingsProfileActivity activity, Handler handler)
    {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onSuccessPosted(AbstractReceiveOperation operation)
    {
        activity.activityHelper.hideProgressDialog();
        // The finishing check keeps views and dialogs from being touched on a screen that is
        // closing.
        if (!activity.isFinishing()) {
            activity.setProfileImage(unnamed.AccountSession.getMyProfile());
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
