package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;

/**
 * The row of the apps' notifications after a failed read: reads them again.
 */
final class ReloadAppsClickListener implements View.OnClickListener
{
    final SettingsNotificationsFragment fragment;

    ReloadAppsClickListener(SettingsNotificationsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.loadAuthorizedApps(true);
    }
}
