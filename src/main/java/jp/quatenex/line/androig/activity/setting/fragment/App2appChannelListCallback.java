/*
 * Handles the notification settings fetched for one channel on the detail screen. Both outcomes
 * hide the progress dialog. On success, the fragment's stored values are replaced only when
 * exactly one setting comes back.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import java.util.List;

import unnamed.ChannelNotiListCallback;
import unnamed.ChannelNotiSetting;

final class App2appChannelListCallback extends ChannelNotiListCallback
{
    final SettingsApp2appDetailFragment fragment;

    App2appChannelListCallback( SettingsApp2appDetailFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void onError( Exception e )
    {
        this.fragment.activity.progressDialog.hideProgress();
    }

    @Override
    public final void onSuccess( List<ChannelNotiSetting> channels )
    {
        this.fragment.activity.progressDialog.hideProgress();
        // A null list, an empty list or more than one entry leaves existSettingInfo and both
        // receive flags as they were.
        if ( ( channels != null ) && ( channels.size() == 1 ) ) {
            ChannelNotiSetting setting = channels.get( 0 );
            this.fragment.existSettingInfo = true;
            this.fragment.messageReceivable = setting.messageReceivable;
            this.fragment.notificationReceivable = setting.notificationReceivable;
            this.fragment.getEventBus();
        }
    }
}
