/*
 * Handles the server's answer to a change of the post-to-home setting, on the handler's thread.
 * Both outcomes first hide the progress dialog. Then, unless the activity is finishing, success
 * refreshes the music toggle, and failure puts the toggle back to revertIsPost and shows the
 * error.
 */
package jp.quatenex.line.androig.activity.setting;

import android.os.Handler;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.WeakHandlerOperationCallback;

/**
 * The answer to changing whether profile changes are posted to the home. On failure the toggle
 * goes back to revertIsPost.
 */
final class ProfileImagePostCallback extends WeakHandlerOperationCallback
{
    final SettingsProfileActivity activity;
    final boolean revertIsPost;

    ProfileImagePostCallback(SettingsProfileActivity activity, Handler handler, boolean revertIsPost)
    {
        super(handler);
        this.activity = activity;
        this.revertIsPost = revertIsPost;
    }

    @Override
    public final void onSuccessPosted(AbstractReceiveOperation operation)
    {
        activity.activityHelper.hideProgressDialog();
        if (!activity.isFinishing()) {
            activity.refreshMusicToggle();
        }
    }

    @Override
    public final void onErrorPosted(AbstractReceiveOperation operation, Throwable error)
    {
        activity.activityHelper.hideProgressDialog();
        if (!activity.isFinishing()) {
            // The toggle may be absent; the revert is then skipped, but the error dialog still
            // shows.
            if (activity.musicAlertButton != null) {
                activity.musicAlertButton.setChecked(revertIsPost);
            }
            ErrorDialogs.showError(activity, error);
        }
    }
}
