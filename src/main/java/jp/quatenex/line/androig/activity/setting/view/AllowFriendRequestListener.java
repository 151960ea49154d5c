/*
 * Reacts to a toggle of the friend-request setting by showing progress and sending the new value
 * to the server through OperationExecutor. AllowFriendRequestCallback reads these fields back to
 * hide progress and reset the button.
 */
package jp.quatenex.line.androig.activity.setting.view;

import android.app.Activity;
import android.os.Handler;
import android.widget.CompoundButton;

import jp.quatenex.line.androig.customview.settings.SettingButton;
import jp.quatenex.line.androig.util.ActivityHelper;

import unnamed.OperationExecutor;
import unnamed.SettingFlag;
import unnamed.SyncTargetUtil;

final class AllowFriendRequestListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final ActivityHelper helper;
    final Handler handler;
    final Activity activity;
    final SettingButton button;

    AllowFriendRequestListener(ActivityHelper activityhelper, Handler handler1, Activity activity1, SettingButton settingbutton)
    {
        helper = activityhelper;
        handler = handler1;
        activity = activity1;
        button = settingbutton;
    }

    /**
     * Each change builds a new callback that carries that change's flag, so a failure can reset
     * the button to the opposite value. When helper is null, no progress is shown or hidden.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        if (helper != null)
        {
            helper.showProgress();
        }
        OperationExecutor.getInstance().execute(new SyncTargetUtil(SettingFlag.PRIVACY_ALLOW_FRIEND_REQUEST, String.valueOf(flag), new AllowFriendRequestCallback(this, handler, flag)));
    }
}
