/*
 * Opens a single-choice dialog over the fragment's font size labels with the current font size
 * index pre-selected; the tapped row goes to SecondChoiceListener.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;
import android.widget.ArrayAdapter;

import unnamed.AlertDialogBuilder;

final class SecondChoiceDialogOpener
    implements android.view.View.OnClickListener
{
    final SettingsChatroomFragment fragment;

    SecondChoiceDialogOpener(SettingsChatroomFragment settingschatroomfragment)
    {
        fragment = settingschatroomfragment;
    }

    @Override
    public final void onClick(View view)
    {
        SettingsChatroomFragment settingschatroomfragment = fragment;
        AlertDialogBuilder builder = new AlertDialogBuilder(settingschatroomfragment.context);
        // This call only marks the current option, with a null listener; the adapter set next, on
        // the same labels, supplies the rows and routes taps to SecondChoiceListener.
        builder.setSingleChoiceItems(settingschatroomfragment.fontSizeLabels, settingschatroomfragment.fontSizeIndex, null);
        builder.setAdapter(new ArrayAdapter(settingschatroomfragment.context, 2130904039, settingschatroomfragment.fontSizeLabels), new SecondChoiceListener(settingschatroomfragment));
        builder.show();
    }
}
