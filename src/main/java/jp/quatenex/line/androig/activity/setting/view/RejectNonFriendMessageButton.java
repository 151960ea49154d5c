/*
 * Settings row for rejecting messages from non-friends. The constructor registers a
 * RejectNonFriendListener with the base SettingButton. A second listener, kept in
 * checkedChangeListener, is only stored, and getDescriptionView calls it after setting the row
 * from the SettingsStore value.
 */
package jp.quatenex.line.androig.activity.setting.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import jp.quatenex.line.androig.customview.settings.SettingButton;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.util.ActivityHelper;

import unnamed.SettingsStore;
import unnamed.StringUtils;

public class RejectNonFriendMessageButton extends SettingButton
{
    protected CompoundButton.OnCheckedChangeListener checkedChangeListener;

    // Only remembers the listener; it is notified when the state is refreshed
    @Override
    public final SettingButton withCheckedListener(CompoundButton.OnCheckedChangeListener oncheckedchange_listener)
    {
        checkedChangeListener = oncheckedchange_listener;
        return this;
    }

    public RejectNonFriendMessageButton(Context context, Activity activity, ActivityHelper activityhelper, Handler handler)
    {
        super(context, 2131168908);
        // super.withCheckedListener is needed here, because this class's override only stores the
        // listener and would never register it with the base row.
        super.withCheckedListener(new RejectNonFriendListener(this, activityhelper, handler, activity)).withIcon(2131168909);
    }

    public final void getDescriptionView()
    {
        // The stored APP_REJECT_NOT_FRIEND_MESSAGES value is read through StringUtils.toBoolean.
        // The same flag goes to withDividerVisible and to the stored listener.
        boolean flag = StringUtils.toBoolean(SettingsStore.getInstance().getValue(null, SettingKey.APP_REJECT_NOT_FRIEND_MESSAGES, null));
        withDividerVisible(flag);
        if (checkedChangeListener != null)
        {
            // The listener receives the CheckBox looked up by id, which is null if the layout has
            // no such view.
            CheckBox checkbox = (CheckBox)findViewById(2131690158);
            checkedChangeListener.onCheckedChanged(checkbox, flag);
        }
    }

    /**
     * Same effect as withCheckedListener, but returns this class's type for chaining.
     */
    public final RejectNonFriendMessageButton setCheckedChangeListener(CompoundButton.OnCheckedChangeListener oncheckedchange_listener)
    {
        checkedChangeListener = oncheckedchange_listener;
        return this;
    }
}
