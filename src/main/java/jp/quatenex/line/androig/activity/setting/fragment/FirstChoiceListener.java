/*
 * Saves the picked screen-orientation option: the row index goes to ChatRoomSettings and to the
 * fragment, the button description shows that row's label, and the dialog closes.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;

import unnamed.ChatRoomSettings;

final class FirstChoiceListener
    implements android.content.DialogInterface.OnClickListener
{
    final SettingsChatroomFragment fragment;

    FirstChoiceListener(SettingsChatroomFragment settingschatroomfragment)
    {
        fragment = settingschatroomfragment;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        ChatRoomSettings.setScreenOrientation(i);
        fragment.screenOptionIndex = i;
        fragment.screenOptionsButton.withDescriptionText(fragment.screenOptionLabels[i]);
        dialoginterface.dismiss();
    }
}
