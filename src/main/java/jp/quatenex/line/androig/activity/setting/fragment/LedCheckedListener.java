/*
 * Stores the notification light switch under NOTI_LED_ENABLE as soon as it changes, then asks the
 * fragment to refresh its settings.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;

/**
 * The notification light.
 */
final class LedCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    final SettingsNotificationsFragment fragment;

    LedCheckedListener(SettingsNotificationsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked)
    {
        GeneralKeyValueCache.setBoolean(GeneralKey.NOTI_LED_ENABLE, checked);
        fragment.refreshSettings();
    }
}
