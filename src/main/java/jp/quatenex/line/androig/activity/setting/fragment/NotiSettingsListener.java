package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;

import java.util.List;

import unnamed.ChannelAccessService;
import unnamed.ChannelNotiListCallback;
import unnamed.ChannelNotiSetting;

/**
 * Receives the notification settings of accounts and apps. Those that can send messages are
 * listed first (friends), the rest as apps; the list of approved apps is read next, since it
 * decides which app rows open their detail.
 */
final class NotiSettingsListener extends ChannelNotiListCallback
{
    final SettingsNotiCenterFragment fragment;

    NotiSettingsListener(SettingsNotiCenterFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(List<ChannelNotiSetting> settings)
    {
        fragment.friendItems.clear();
        fragment.channelItems.clear();
        if (settings != null) {
            for (ChannelNotiSetting setting : settings) {
                if (setting == null) {
                    continue;
                }
                if (setting.messageReceivable) {
                    fragment.friendItems.add(setting);
                } else {
                    fragment.channelItems.add(setting);
                }
            }
        }
        ChannelAccessService.getInstance().getApprovedChannels(fragment.notiDataListener);
    }

    @Override
    public final void onError(Exception e)
    {
        fragment.activity.progressView.hideProgress();
        if (fragment.getView() == null) {
            return;
        }
        SettingsNotiCenterFragment.inflateErrorView(fragment);
        fragment.contentView.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(View.GONE);
        if (fragment.errorView != null) {
            fragment.errorView.setVisibility(View.VISIBLE);
        }
    }
}
