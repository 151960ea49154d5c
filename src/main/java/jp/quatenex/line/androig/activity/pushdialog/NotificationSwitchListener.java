/*
 * Stores the notification switch state through NotiSettingsManager, then copies it onto the
 * settings view's notification checkbox selected state.
 */
package jp.quatenex.line.androig.activity.pushdialog;

import android.widget.CompoundButton;

import unnamed.NotiSettingsManager;

// 알림 사용 여부 변경
final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    final PushSettingsView settings;

    NotificationSwitchListener(final PushSettingsView caller)
    {
        this.settings = caller;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked)
    {
        // 알림 사용 여부 변경
        NotiSettingsManager.getInstance().setNotificationEnabled(isChecked);
        // The checkbox is set after the store, so its look follows the value just written.
        settings.notificationCheckBox.setSelected(isChecked);
    }
}
