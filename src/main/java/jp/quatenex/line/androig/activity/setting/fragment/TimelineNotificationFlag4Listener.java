/*
 * Passes every checked change of one switch to
 * SettingsTimelineNotificationFragment.applyFlagChange with bit value 4, the third notification
 * flag bit.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

final class TimelineNotificationFlag4Listener implements CompoundButton.OnCheckedChangeListener
{
    final SettingsTimelineNotificationFragment fragment;

    TimelineNotificationFlag4Listener( SettingsTimelineNotificationFragment fragment )
    {
        this.fragment = fragment;
    }

    public final void onCheckedChanged( CompoundButton buttonView, boolean isChecked )
    {
        SettingsTimelineNotificationFragment.applyFlagChange( this.fragment, buttonView, 4, isChecked );
    }
}
