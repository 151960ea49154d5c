/*
 * Writes the master switch to GeneralKeyValueCache under NOTI_ENABLE, then has the fragment
 * redraw, and that redraw is what hides or shows the other rows.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;

/**
 * The notifications master switch; the other rows hide while it is off.
 */
final class NotificationsCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    final SettingsNotificationsFragment fragment;

    NotificationsCheckedListener(SettingsNotificationsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked)
    {
        // Stored before refreshSettings so the redraw reads the new state.
        GeneralKeyValueCache.setBoolean(GeneralKey.NOTI_ENABLE, checked);
        fragment.refreshSettings();
    }
}
