/*
 * Opens a single-choice dialog over the fragment's screen-orientation labels with the current
 * index pre-selected; the picked row goes to FirstChoiceListener, which stores it.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;
import android.widget.ArrayAdapter;

import unnamed.AlertDialogBuilder;

final class FirstChoiceDialogOpener
    implements android.view.View.OnClickListener
{
    final SettingsChatroomFragment fragment;

    FirstChoiceDialogOpener(SettingsChatroomFragment settingschatroomfragment)
    {
        fragment = settingschatroomfragment;
    }

    @Override
    public final void onClick(View view)
    {
        SettingsChatroomFragment settingschatroomfragment = fragment;
        AlertDialogBuilder builder = new AlertDialogBuilder(settingschatroomfragment.context);
        // This call only marks the current option, with a null listener; the adapter set next, on
        // the same labels, supplies the rows and routes taps to FirstChoiceListener.
        builder.setSingleChoiceItems(settingschatroomfragment.screenOptionLabels, settingschatroomfragment.screenOptionIndex, null);
        builder.setAdapter(new ArrayAdapter(settingschatroomfragment.context, 2130904039, settingschatroomfragment.screenOptionLabels), new FirstChoiceListener(settingschatroomfragment));
        builder.show();
    }
}
