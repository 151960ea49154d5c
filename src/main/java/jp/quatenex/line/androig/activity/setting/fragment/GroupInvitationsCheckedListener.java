/*
 * Stores the group invitation notification switch under NOTI_GROUP_INVITATION_ENABLE as soon as it
 * changes, then asks the fragment to refresh its settings.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;

/**
 * Notifications of group invitations.
 */
final class GroupInvitationsCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    final SettingsNotificationsFragment fragment;

    GroupInvitationsCheckedListener(SettingsNotificationsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked)
    {
        GeneralKeyValueCache.setBoolean(GeneralKey.NOTI_GROUP_INVITATION_ENABLE, checked);
        fragment.refreshSettings();
    }
}
