/*
 * Resolves a clicked app row through its Integer tag to a ChannelNotiSetting in channelItems. It
 * then looks in allChannels for the ChannelRecord with the same channel id, and opens the detail
 * with that record and the setting's message and notification flags.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;

import unnamed.ChannelNotiSetting;
import unnamed.ChannelRecord;

/**
 * An approved app's row: opens its detail (request 10), which may change or remove the app.
 */
final class NotiItemClickListener implements View.OnClickListener
{
    final SettingsNotiCenterFragment fragment;

    NotiItemClickListener(SettingsNotiCenterFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        // While allChannels is null, clicks do nothing.
        if (!(view.getTag() instanceof Integer) || fragment.allChannels == null) {
            return;
        }
        int index = ((Integer) view.getTag()).intValue();
        if (index >= fragment.channelItems.size()) {
            return;
        }
        ChannelNotiSetting setting = fragment.channelItems.get(index);
        // Linear search by channel id: the first match opens the detail, and if no record matches,
        // nothing opens.
        for (ChannelRecord record : fragment.allChannels) {
            if (record.getChannelId().equals(setting.channelId)) {
                fragment.startActivityForResult(SettingsApp2appDetailFragment.createIntent(fragment.context, setting.channelId,
                        record, true, setting.messageReceivable, setting.notificationReceivable), 10);
                return;
            }
        }
    }
}
