package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import unnamed.AnalyticsTracker2;

/**
 * Told the state of the filter of messages from non-friends each time the row reads it; records
 * a change made by the user.
 */
final class RejectNonFriendCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    final SettingsPrivacyFragment fragment;
    private Boolean lastState;

    RejectNonFriendCheckedListener(SettingsPrivacyFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked)
    {
        if (lastState != null && lastState.booleanValue() != checked) {
            AnalyticsTracker2.getInstance().track(checked ? "settings_privacy_filter_messages_on" : "settings_privacy_filter_messages_off");
        }
        lastState = Boolean.valueOf(checked);
    }
}
