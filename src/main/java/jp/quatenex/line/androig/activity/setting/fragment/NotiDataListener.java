/*
 * Ends the load of the notification center. Both success and error store a fresh list in the
 * fragment's allChannels, which is empty on null or error. Progress is then hidden and the rows
 * are redrawn if the view still exists.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChannelListSuccessCallback;
import unnamed.ChannelRecord;

/**
 * Receives the approved apps and shows the rows; without the list every app row is a toggle.
 */
final class NotiDataListener extends ChannelListSuccessCallback
{
    final SettingsNotiCenterFragment fragment;

    NotiDataListener(SettingsNotiCenterFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(List<ChannelRecord> channels)
    {
        // A new ArrayList is stored, so later changes to the list passed in don't reach
        // allChannels.
        show(channels != null ? new ArrayList<ChannelRecord>(channels) : new ArrayList<ChannelRecord>());
    }

    @Override
    public final void onError(Exception e)
    {
        // An error leaves allChannels empty rather than null, so item clicks find no matching
        // record.
        show(new ArrayList<ChannelRecord>());
    }

    private void show(List<ChannelRecord> channels)
    {
        fragment.activity.progressView.hideProgress();
        fragment.allChannels = channels;
        if (fragment.getView() != null) {
            fragment.refreshItems();
        }
    }
}
