/*
 * Writes each checked-state change of its switch straight to ChatRoomSettings as the auto-resend
 * flag, with no server request and no progress dialog.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import unnamed.ChatRoomSettings;

final class ChatroomTertiaryToggleListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final SettingsChatroomFragment fragment;

    ChatroomTertiaryToggleListener(SettingsChatroomFragment settingschatroomfragment)
    {
        fragment = settingschatroomfragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        ChatRoomSettings.setAutoResend(flag);
    }
}
