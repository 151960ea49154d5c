/*
 * Turns the tablet popup switch into a stored popup type under NOTI_POPUP_TYPE_ACTIVE: checked
 * stores the PushMode.NORMAL index, unchecked stores the PushMode.OFF index.
 */
package jp.quatenex.line.androig.activity.pushdialog;

import android.widget.CompoundButton;

import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.PushMode;

// 팝업 표시 반응 스위치
final class PopupTypeCheckListener implements CompoundButton.OnCheckedChangeListener
{
    final PushSettingsView settings;

    PopupTypeCheckListener(final PushSettingsView caller)
    {
        this.settings = caller;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked)
    {
        if (isChecked)
        {
            GeneralKeyValueCache.setInt(GeneralKey.NOTI_POPUP_TYPE_ACTIVE, PushMode.NORMAL.getIndex());
        }
        else
        {
            GeneralKeyValueCache.setInt(GeneralKey.NOTI_POPUP_TYPE_ACTIVE, PushMode.OFF.getIndex());
        }
        // The settings view assigns popupCheckBox only on tablets, which is also the only case
        // where this listener is attached.
        settings.popupCheckBox.setSelected(isChecked);
    }
}
