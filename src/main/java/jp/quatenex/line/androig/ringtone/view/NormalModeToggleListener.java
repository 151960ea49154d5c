/*
 * Toggles the view between normal and edit mode when the header's right button is pressed;
 * startEditing may leave the mode unchanged when there are no music items.
 */
package jp.quatenex.line.androig.ringtone.view;

import android.view.View;

final class NormalModeToggleListener implements View.OnClickListener
{
    private RingtoneSettingView view;

    NormalModeToggleListener(RingtoneSettingView view)
    {
        this.view = view;
    }

    @Override
    public void onClick(View v)
    {
        if (view.normalMode)
        {
            view.startEditing();
        }
        else
        {
            view.stopEditing();
        }
    }
}
