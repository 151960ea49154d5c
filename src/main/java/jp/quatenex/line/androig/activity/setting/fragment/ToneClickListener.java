package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;

/**
 * Opens the choice of notification tone; the tone row shows the new name afterwards.
 */
final class ToneClickListener implements View.OnClickListener
{
    final SettingsNotificationsFragment fragment;

    ToneClickListener(SettingsNotificationsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.settingsHelper.showToneDialog(new Runnable() {
            @Override
            public void run()
            {
                fragment.refreshSettings();
            }
        });
    }
}
