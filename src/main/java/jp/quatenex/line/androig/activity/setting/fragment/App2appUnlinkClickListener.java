/*
 * Positive-button handler for the unlink dialog. It asks ChannelAccessService to revoke the
 * channel id given at construction and reports to App2appUnlinkResultCallback. The which argument
 * is not checked.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;

import unnamed.ChannelAccessService;

final class App2appUnlinkClickListener implements DialogInterface.OnClickListener
{
    final SettingsApp2appDetailFragment fragment;
    final String channelId;

    App2appUnlinkClickListener( SettingsApp2appDetailFragment fragment, String channelId )
    {
        this.fragment = fragment;
        this.channelId = channelId;
    }

    public final void onClick( DialogInterface dialog, int which )
    {
        ChannelAccessService.getInstance().revokeChannel( this.channelId, new App2appUnlinkResultCallback( this ) );
    }
}
