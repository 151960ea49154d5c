/*
 * Opens a settings web view on the permission page for one channel. ChannelAccessService builds
 * the page URI from the channel id and the default locale.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;

import java.util.Locale;

import unnamed.ChannelAccessService;

final class App2appHelpClickListener implements View.OnClickListener
{
    private final String channelId;
    final SettingsApp2appDetailFragment fragment;

    /**
     * The byte argument is ignored; this constructor only forwards to the private one.
     */
    App2appHelpClickListener( SettingsApp2appDetailFragment fragment, String channelId, byte unused )
    {
        this( fragment, channelId );
    }

    private App2appHelpClickListener( SettingsApp2appDetailFragment fragment, String channelId )
    {
        this.fragment = fragment;
        this.channelId = channelId;
    }

    public final void onClick( View v )
    {
        // Locale.getDefault() is read on each click, so a locale change after construction is
        // picked up.
        this.fragment.startActivity( SettingsWebViewFragment.createIntent( this.fragment.context,
                                                                           ChannelAccessService.getInstance().buildPermissionUri( this.channelId, Locale.getDefault() ),
                                                                           2131168771,
                                                                           false ) );
    }
}
