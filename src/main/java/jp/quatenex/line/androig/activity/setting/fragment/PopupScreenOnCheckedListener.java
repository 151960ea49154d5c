package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.PushMode;

/**
 * The popup while the screen is on. In the simple popup mode the row is a checkbox: on is the normal popup, off none.
 */
final class PopupScreenOnCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    final SettingsNotificationsFragment fragment;

    PopupScreenOnCheckedListener(SettingsNotificationsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked)
    {
        GeneralKeyValueCache.setInt(GeneralKey.NOTI_POPUP_TYPE_ACTIVE, (checked ? PushMode.NORMAL : PushMode.OFF).getIndex());
        fragment.refreshSettings();
    }
}
