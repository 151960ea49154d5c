/*
 * Stores the result of the channel list load in SettingsApp2appFragment: the list on success, or
 * null on error. Both paths then count down loadLatch so the waiting runnable can go on.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import java.util.List;

import unnamed.ChannelListSuccessCallback;
import unnamed.ChannelRecord;

final class App2appAccountListCallback extends ChannelListSuccessCallback
{
    final SettingsApp2appFragment fragment;

    App2appAccountListCallback( SettingsApp2appFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void onError( Exception e )
    {
        this.fragment.appList = null;
        this.fragment.loadLatch.countDown();
    }

    @Override
    public final void onSuccess( List<ChannelRecord> channels )
    {
        this.fragment.appList = channels;
        this.fragment.loadLatch.countDown();
    }
}
