package jp.quatenex.line.androig.activity.pushdialog;

import android.widget.CompoundButton;

import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.PushMode;

// 옵션(화면 꺼짐 시) 표시 반응 스위치
final class OptionTypeCheckListener implements CompoundButton.OnCheckedChangeListener
{
    final PushSettingsView settings;

    OptionTypeCheckListener(final PushSettingsView caller)
    {
        this.settings = caller;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked)
    {
        // Like the popup switch, but for the screen-off mode: checked is NORMAL, unchecked OFF.
        GeneralKeyValueCache.setInt(GeneralKey.NOTI_POPUP_TYPE_SLEEP, isChecked ? PushMode.NORMAL.getIndex() : PushMode.OFF.getIndex());
        settings.optionCheckBox.setSelected(isChecked);
    }
}
