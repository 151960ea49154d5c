/*
 * Stores the payment notification switch under NOTI_PAY_ENABLE as soon as it changes, then asks
 * the fragment to refresh its settings.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;

/**
 * Notifications of the payment service.
 */
final class LinePayCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    final SettingsNotificationsFragment fragment;

    LinePayCheckedListener(SettingsNotificationsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked)
    {
        GeneralKeyValueCache.setBoolean(GeneralKey.NOTI_PAY_ENABLE, checked);
        fragment.refreshSettings();
    }
}
