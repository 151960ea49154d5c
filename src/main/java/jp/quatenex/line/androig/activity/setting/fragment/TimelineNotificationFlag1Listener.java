/*
 * Passes every checked change of one switch to
 * SettingsTimelineNotificationFragment.applyFlagChange with bit value 1, the lowest notification
 * flag bit.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

final class TimelineNotificationFlag1Listener implements CompoundButton.OnCheckedChangeListener
{
    final SettingsTimelineNotificationFragment fragment;

    TimelineNotificationFlag1Listener( SettingsTimelineNotificationFragment fragment )
    {
        this.fragment = fragment;
    }

    public final void onCheckedChanged( CompoundButton buttonView, boolean isChecked )
    {
        SettingsTimelineNotificationFragment.applyFlagChange( this.fragment, buttonView, 1, isChecked );
    }
}
