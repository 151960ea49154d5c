/*
 * Flips the message checkbox on the channel detail screen and submits the settings. Turning
 * messages off also unchecks notifications, so this click never leaves notifications checked while
 * messages are off.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;

final class App2appCheckToggleListener implements View.OnClickListener
{
    final SettingsApp2appDetailFragment fragment;

    App2appCheckToggleListener( SettingsApp2appDetailFragment fragment )
    {
        this.fragment = fragment;
    }

    public final void onClick( View v )
    {
        boolean msgAlarm = !this.fragment.messageCheckBox.isChecked();
        this.fragment.messageCheckBox.setChecked( msgAlarm );
        if ( !( msgAlarm ) ) {
            this.fragment.notificationCheckBox.setChecked( false );
        }
        this.fragment.submitSettings();
    }
}
