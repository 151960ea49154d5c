/*
 * Saves the preview switch as NOTI_SHOW_DETAIL_ENABLE in GeneralKeyValueCache, then asks the
 * fragment to redraw its settings from the stored values.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;

/**
 * Whether notifications show the message text.
 */
final class ShowPreviewCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    final SettingsNotificationsFragment fragment;

    ShowPreviewCheckedListener(SettingsNotificationsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked)
    {
        // Written before the redraw so refreshSettings sees the new value.
        GeneralKeyValueCache.setBoolean(GeneralKey.NOTI_SHOW_DETAIL_ENABLE, checked);
        fragment.refreshSettings();
    }
}
