/*
 * Handles taps on the current-ringtone row. When an action listener is set, it forwards a string
 * made from ViewIds5.current_ringtone_name, unless that string already equals the repository's
 * current ringtone.
 */
package jp.quatenex.line.androig.ringtone.view;

import android.text.TextUtils;
import android.view.View;

import unnamed.ViewIds5;

final class CurrentRingtoneClickListener implements View.OnClickListener
{
    private RingtoneSettingView view;

    CurrentRingtoneClickListener(RingtoneSettingView view)
    {
        this.view = view;
    }

    @Override
    public void onClick(View v)
    {
        if (view.actionListener != null)
        {
            String uri = String.valueOf(ViewIds5.current_ringtone_name);
            if (!TextUtils.equals(uri, view.ringtoneManager.getCurrentRingtone()))
            {
                view.actionListener.onCurrentRingtoneClick(uri);
            }
        }
    }
}
