/*
 * Flips the notification checkbox on the channel detail screen and submits the settings. Unlike
 * the message toggle, it leaves the message checkbox unchanged.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;

final class App2appSecondToggleListener implements View.OnClickListener
{
    final SettingsApp2appDetailFragment fragment;

    App2appSecondToggleListener( SettingsApp2appDetailFragment fragment )
    {
        this.fragment = fragment;
    }

    public final void onClick( View v )
    {
        boolean checked = !this.fragment.notificationCheckBox.isChecked();
        this.fragment.notificationCheckBox.setChecked( checked );
        this.fragment.submitSettings();
    }
}
