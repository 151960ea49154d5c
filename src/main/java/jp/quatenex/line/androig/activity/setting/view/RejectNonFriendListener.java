/*
 * Sends the non-friend message privacy setting to the server when its row is toggled. It passes
 * itself to RejectNonFriendCallback so the reply can reach the button, helper and activity.
 */
package jp.quatenex.line.androig.activity.setting.view;

import android.app.Activity;
import android.os.Handler;
import android.widget.CompoundButton;

import jp.quatenex.line.androig.util.ActivityHelper;

import unnamed.OperationExecutor;
import unnamed.SettingFlag;
import unnamed.SyncTargetUtil;

final class RejectNonFriendListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final RejectNonFriendMessageButton button;
    final ActivityHelper helper;
    final Handler handler;
    final Activity activity;

    RejectNonFriendListener(RejectNonFriendMessageButton rejectnonfriendmessagebutton, ActivityHelper activityhelper, Handler handler1, Activity activity1)
    {
        button = rejectnonfriendmessagebutton;
        helper = activityhelper;
        handler = handler1;
        activity = activity1;
    }

    /**
     * Progress is shown only when a helper was supplied, and the callback hides it again. Through
     * flag ^ true, checking the box sends "false" and unchecking it sends "true".
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        if (helper != null)
        {
            helper.showProgress();
        }
        // The server setting means "receive", so the checked state is inverted
        OperationExecutor.getInstance().execute(new SyncTargetUtil(SettingFlag.PRIVACY_RECV_MESSAGES_FROM_NOT_FRIEND, String.valueOf(flag ^ true), new RejectNonFriendCallback(this, handler)));
    }
}
