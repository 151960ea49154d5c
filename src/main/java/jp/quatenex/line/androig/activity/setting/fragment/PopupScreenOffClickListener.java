package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;

/**
 * Opens the choice of popup for a screen that is off.
 */
final class PopupScreenOffClickListener implements View.OnClickListener
{
    final SettingsNotificationsFragment fragment;

    PopupScreenOffClickListener(SettingsNotificationsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.showPopupModeDialog(false);
    }
}
