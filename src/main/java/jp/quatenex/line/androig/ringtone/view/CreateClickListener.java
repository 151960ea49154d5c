/*
 * Forwards a tap on the music-ringtone create area to the view's action listener, and does nothing
 * when no listener is set.
 */
package jp.quatenex.line.androig.ringtone.view;

import android.view.View;

final class CreateClickListener implements View.OnClickListener
{
    private RingtoneSettingView view;

    CreateClickListener(RingtoneSettingView view)
    {
        this.view = view;
    }

    @Override
    public void onClick(View v)
    {
        if (view.actionListener != null)
        {
            view.actionListener.onCreateClick();
        }
    }
}
