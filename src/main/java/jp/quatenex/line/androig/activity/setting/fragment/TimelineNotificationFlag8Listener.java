/*
 * Passes every checked change of one switch to
 * SettingsTimelineNotificationFragment.applyFlagChange with bit value 8, the fourth notification
 * flag bit.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

final class TimelineNotificationFlag8Listener implements CompoundButton.OnCheckedChangeListener
{
    final SettingsTimelineNotificationFragment fragment;

    TimelineNotificationFlag8Listener( SettingsTimelineNotificationFragment fragment )
    {
        this.fragment = fragment;
    }

    public final void onCheckedChanged( CompoundButton buttonView, boolean isChecked )
    {
        SettingsTimelineNotificationFragment.applyFlagChange( this.fragment, buttonView, 8, isChecked );
    }
}
