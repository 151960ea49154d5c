package jp.quatenex.line.androig.activity.setting;

import android.os.Handler;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.WeakHandlerOperationCallback;

/**
 * The answer to a profile music change: the music rows show the new music. postMusic tells the
 * change was also to be posted to the home.
 */
final class MusicProfileUpdateCallback extends WeakHandlerOperationCallback
{
    final SettingsProfileActivity activity;
    final boolean postMusic;

    MusicProfileUpdateCallback(SettingsProfileActivity activity, Handler handler, boolean postMusic)
    {
        super(handler);
        this.activity = activity;
        this.postMusic = postMusic;
    }

    @Override
    public final void onSuccessPosted(AbstractReceiveOperation operation)
    {
        activity.activityHelper.hideProgressDialog();
        if (!activity.isFinishing()) {
            activity.refreshMusicInfo();
        }
    }

    @Override
    public final void onErrorPosted(AbstractReceiveOperation operation, Throwable error)
    {
        activity.activityHelper.hideProgressDialog();
        if (!activity.isFinishing()) {
            activity.refreshMusicInfo();
            ErrorDialogs.showError(activity, error);
        }
    }
}
