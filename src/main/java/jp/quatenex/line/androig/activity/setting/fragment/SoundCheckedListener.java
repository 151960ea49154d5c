package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;

/**
 * Notification sound on or off; the tone row shows only while it is on.
 */
final class SoundCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    final SettingsNotificationsFragment fragment;

    SoundCheckedListener(SettingsNotificationsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked)
    {
        GeneralKeyValueCache.setBoolean(GeneralKey.NOTI_SOUND_ENABLE, checked);
        fragment.refreshSettings();
    }
}
