/*
 * Stores the preview switch state through NotiSettingsManager, then copies it onto the preview
 * checkbox's selected state so the row matches the stored setting.
 */
package jp.quatenex.line.androig.activity.pushdialog;

import android.widget.CompoundButton;

import unnamed.NotiSettingsManager;

// 미리보기 사용 여부 변경
final class PreviewSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    final PushSettingsView settings;

    PreviewSwitchListener(final PushSettingsView caller)
    {
        this.settings = caller;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked)
    {
        // 미리보기 사용 여부 변경
        NotiSettingsManager.getInstance().setPreviewEnabled(isChecked);
        settings.previewCheckBox.setSelected(isChecked);
    }
}
