/*
 * Maps the switch to a prefetch type in ChatRoomSettings: checked stores 2 and unchecked stores 1.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import unnamed.ChatRoomSettings;

final class ImageVideoToggleListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final SettingImageAndVideoFragment fragment;

    ImageVideoToggleListener(SettingImageAndVideoFragment settingimageandvideofragment)
    {
        fragment = settingimageandvideofragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        int i;
        // No other value is written from here, so this switch only moves between these two types.
        if (flag)
        {
            i = 2;
        } else
        {
            i = 1;
        }
        ChatRoomSettings.setPrefetchType(i);
    }
}
