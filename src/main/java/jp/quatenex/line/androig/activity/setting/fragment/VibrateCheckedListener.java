/*
 * Saves the vibration switch as NOTI_VIBRATE_ENABLE in GeneralKeyValueCache, then has the fragment
 * redraw its settings from the stored values.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;

/**
 * Vibration on new notifications.
 */
final class VibrateCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    final SettingsNotificationsFragment fragment;

    VibrateCheckedListener(SettingsNotificationsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked)
    {
        // Written before refreshSettings so the redraw reads the new value.
        GeneralKeyValueCache.setBoolean(GeneralKey.NOTI_VIBRATE_ENABLE, checked);
        fragment.refreshSettings();
    }
}
