/*
 * Forwards a tap on the current ringtone's stop button to the action listener's onStopClick.
 */
package jp.quatenex.line.androig.ringtone.view;

import android.view.View;

final class StopButtonClickListener implements View.OnClickListener
{
    private RingtoneSettingView view;

    StopButtonClickListener(RingtoneSettingView view)
    {
        this.view = view;
    }

    @Override
    public void onClick(View v)
    {
        view.actionListener.onStopClick();
    }
}
