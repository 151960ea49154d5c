/*
 * Writes each checked-state change of its switch straight to ChatRoomSettings as the enter-send
 * flag, with no server request and no progress dialog.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import unnamed.ChatRoomSettings;

final class ChatroomPrimaryToggleListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final SettingsChatroomFragment fragment;

    ChatroomPrimaryToggleListener(SettingsChatroomFragment settingschatroomfragment)
    {
        fragment = settingschatroomfragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        ChatRoomSettings.setEnterSend(flag);
    }
}
