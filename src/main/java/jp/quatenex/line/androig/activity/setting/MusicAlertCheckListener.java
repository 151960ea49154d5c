package jp.quatenex.line.androig.activity.setting;

import android.widget.CompoundButton;

/**
 * The "post profile changes to home" toggle: the new state is sent to the server, and the toggle
 * goes back to the old state if that fails.
 */
final class MusicAlertCheckListener implements CompoundButton.OnCheckedChangeListener
{
    final SettingsProfileActivity activity;

    MusicAlertCheckListener(SettingsProfileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked)
    {
        activity.postProfileImagePrivacy(checked, !checked);
    }
}
