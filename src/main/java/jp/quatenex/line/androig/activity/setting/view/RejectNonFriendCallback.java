/*
 * Handles the reply to a change of the non-friend message setting. On success it records
 * SUGGEST_REJECTING_NOT_FRIEND_MESSAGES as "true" in the SettingsStore. The posted handlers hide
 * progress and make the button reload its state from the store. On failure they also show an error
 * dialog.
 */
package jp.quatenex.line.androig.activity.setting.view;

import android.os.Handler;

import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.SettingsStore;
import unnamed.StringUtils;
import unnamed.WeakHandlerOperationCallback;

final class RejectNonFriendCallback extends WeakHandlerOperationCallback
{
    final RejectNonFriendListener parent;

    RejectNonFriendCallback(RejectNonFriendListener rejectnonfriendlistener, Handler handler)
    {
        super(handler);
        parent = rejectnonfriendlistener;
    }

    @Override
    public final void onSuccess(AbstractReceiveOperation abstractreceiveoperation)
    {
        super.onSuccess(abstractreceiveoperation);
        // Written only when the stored value does not read as true; for example, null or "false"
        // becomes "true", while an existing "true" is left alone.
        if (!StringUtils.toBoolean(SettingsStore.getInstance().getValue(null, SettingKey.SUGGEST_REJECTING_NOT_FRIEND_MESSAGES, null)))
        {
            SettingsStore.getInstance().setValue(null, SettingKey.SUGGEST_REJECTING_NOT_FRIEND_MESSAGES, Boolean.TRUE.toString());
        }
    }

    @Override
    public final void onSuccessPosted(AbstractReceiveOperation abstractreceiveoperation)
    {
        // Skipped while the activity is finishing. Otherwise the button reads its stored setting
        // again rather than keeping the toggled state.
        if (!parent.activity.isFinishing())
        {
            if (parent.helper != null)
            {
                parent.helper.hideProgress();
            }
            parent.button.getDescriptionView();
        }
    }

    @Override
    public final void onErrorPosted(AbstractReceiveOperation abstractreceiveoperation, Throwable throwable)
    {
        if (!parent.activity.isFinishing())
        {
            if (parent.helper != null)
            {
                parent.helper.hideProgress();
            }
            // On failure the button is refreshed from the stored value as well, before the error
            // dialog appears.
            parent.button.getDescriptionView();
            ErrorDialogs.show(parent.activity, throwable, null);
        }
    }
}
