/*
 * Builds the friend-request settings row only when the localization settings enable it.
 */
package jp.quatenex.line.androig.activity.setting.view;

import android.app.Activity;
import android.os.Handler;

import jp.quatenex.line.androig.customview.settings.SettingButton;
import jp.quatenex.line.androig.util.ActivityHelper;

import unnamed.Localization;

public final class SettingButtonFactory
{
    // Returns null when the friend request setting is not available
    public static SettingButton create(Activity activity, ActivityHelper activityhelper, Handler handler)
    {
        SettingButton button = null;
        // The button is passed to its own listener so the reply callback can call
        // withDividerVisible on it after a failure. When timelineFriendRequest is false, no row is
        // built.
        if (Localization.getInstance().settings.timelineFriendRequest)
        {
            button = new SettingButton(activity, 2131168745);
            button.withCheckedListener(new AllowFriendRequestListener(activityhelper, handler, activity, button));
        }
        return button;
    }
}
