/*
 * Applies RingtoneRepository changes to RingtoneSettingView. It sets the current-name text,
 * toggles the current-ringtone stop button, and redraws the adapters so that row stop buttons and
 * lists follow the repository.
 */
package jp.quatenex.line.androig.ringtone.view;

import android.text.TextUtils;
import android.view.View;

import unnamed.ViewIds5;
import unnamed.RingtoneType;

final class SettingListener implements RingtoneListener
{
    private RingtoneSettingView view;

    SettingListener(RingtoneSettingView view)
    {
        this.view = view;
    }

    @Override
    public void setCurrentName(String name)
    {
        view.currentRingtoneName.setText(name);
    }

    @Override
    public void onRingtoneChanged(String uri)
    {
        // The stop button is shown only when the new URI equals the string form of
        // ViewIds5.current_ringtone_name.
        if (TextUtils.equals(uri, String.valueOf(ViewIds5.current_ringtone_name)))
        {
            view.currentRingtoneStopButton.setVisibility(View.VISIBLE);
        }
        else
        {
            view.currentRingtoneStopButton.setVisibility(View.GONE);
        }
        // Both lists are redrawn because the row stop button moves to whichever row matches the
        // new current ringtone.
        view.basicAdapter.notifyDataSetChanged();
        if (view.musicEnabled)
        {
            view.musicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTypeChanged(RingtoneType type)
    {
        // Other types, such as TYPE_UNKNOWN, match no case and cause no redraw.
        switch (type)
        {
            case TYPE_BASIC:
                view.basicAdapter.notifyDataSetChanged();
                break;
            case TYPE_MUSIC:
                if (view.musicEnabled)
                {
                    view.musicAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
