/*
 * On click, asks the user to confirm unlinking the channel shown in the detail fragment. The
 * dialog is cancelable. Its positive button hands the channel id to App2appUnlinkClickListener,
 * and its negative button has no listener.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;

import unnamed.AlertDialogBuilder;

final class App2appDeleteClickListener implements View.OnClickListener
{
    final SettingsApp2appDetailFragment fragment;

    App2appDeleteClickListener( SettingsApp2appDetailFragment fragment )
    {
        this.fragment = fragment;
    }

    public final void onClick( View v )
    {
        // With no channelInfo there is no id to unlink, so the click does nothing.
        if ( this.fragment.channelInfo != null ) {
            SettingsApp2appDetailFragment localSettingsApp2appDetailFragment = this.fragment;
            // The id is read when the dialog opens, and the unlink listener keeps this string even
            // if channelInfo is replaced before the user confirms.
            String channelId = this.fragment.channelInfo.getChannelId();
            ( new AlertDialogBuilder( localSettingsApp2appDetailFragment.context ) )
                           .setCancelable( true )
                           .setMessage( localSettingsApp2appDetailFragment.context.getString( 2131168761 ) )
                           .setPositiveButton( localSettingsApp2appDetailFragment.context.getString( 2131166507 ),
                                               new App2appUnlinkClickListener( localSettingsApp2appDetailFragment, channelId ) )
                           .setNegativeButton( localSettingsApp2appDetailFragment.context.getString( 2131165686 ),
                                               null )
                           .create().show();
        }
    }
}
