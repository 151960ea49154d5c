/*
 * Writes each checked-state change of its switch straight to ChatRoomSettings as the
 * sticker-preview flag, with no server request and no progress dialog.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import unnamed.ChatRoomSettings;

final class ChatroomSecondaryToggleListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final SettingsChatroomFragment fragment;

    ChatroomSecondaryToggleListener(SettingsChatroomFragment settingschatroomfragment)
    {
        fragment = settingschatroomfragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        ChatRoomSettings.setStickerPreviewEnabled(flag);
    }
}
