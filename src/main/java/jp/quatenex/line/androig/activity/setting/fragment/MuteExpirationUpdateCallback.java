/*
 * Reports how a mute change ended. On success or error the activity's progress is hidden first.
 * Only while the fragment is still attached is the mute time redrawn from the NotiSettingsManager
 * singleton, or the error dialog shown.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.os.Handler;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.NotiSettingsManager;
import unnamed.WeakHandlerOperationCallback;

/**
 * Ends the progress of a mute change and shows the new mute time, or the error.
 */
final class MuteExpirationUpdateCallback extends WeakHandlerOperationCallback
{
    final SettingsNotificationsFragment fragment;

    MuteExpirationUpdateCallback(SettingsNotificationsFragment fragment, Handler handler)
    {
        super(handler);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccessPosted(AbstractReceiveOperation operation)
    {
        // Progress is hidden before the isAdded check, so it ends even when the fragment is no
        // longer attached.
        fragment.activity.progressHelper.hideProgress();
        if (fragment.isAdded()) {
            fragment.updateMuteTime(NotiSettingsManager.getInstance());
        }
    }

    @Override
    public final void onErrorPosted(AbstractReceiveOperation operation, Throwable error)
    {
        fragment.activity.progressHelper.hideProgress();
        if (fragment.isAdded()) {
            ErrorDialogs.showError(fragment.context, error);
        }
    }
}
