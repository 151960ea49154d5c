/*
 * Saves the picked font size: the row index goes to ChatRoomSettings and to the fragment's
 * fontSizeIndex, the button shows that row's label, and the dialog is dismissed.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;

import unnamed.ChatRoomSettings;

final class SecondChoiceListener
    implements android.content.DialogInterface.OnClickListener
{
    final SettingsChatroomFragment fragment;

    SecondChoiceListener(SettingsChatroomFragment settingschatroomfragment)
    {
        fragment = settingschatroomfragment;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        ChatRoomSettings.setChatFontSize(i);
        fragment.fontSizeIndex = i;
        fragment.fontSizeButton.withDescriptionText(fragment.fontSizeLabels[fragment.fontSizeIndex]);
        dialoginterface.dismiss();
    }
}
