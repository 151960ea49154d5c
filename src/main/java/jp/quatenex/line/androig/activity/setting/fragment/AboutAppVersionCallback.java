/*
 * Receives the result of an app version lookup and sets up the About screen's version button. If
 * the lookup succeeds and finds a newer version, the button shows that version, gets a style and
 * becomes a link. If the lookup fails while offline, a child view becomes the link instead.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.dexinterface.lan.AppVersionCallback;

import unnamed.ConnectivityUtils;

final class AboutAppVersionCallback implements AppVersionCallback
{
    final SettingsAboutFragment fragment;

    AboutAppVersionCallback( SettingsAboutFragment fragment )
    {
        this.fragment = fragment;
    }

    public final void onResult( boolean success, String version )
    {
        if ( success ) {
            // The installed version name is passed first. Only a strictly newer fetched version
            // returns early.
            if ( SettingsAboutFragment.isNewerVersion( LineApplication.getVersionName(), version ) ) {
                this.fragment.versionButton.setText( version )
                                           .setStyle( 2131169326, true )
                                           .setOnClickListener( this.fragment.linkClickListener );
                return;
            }

        }
        else if ( !ConnectivityUtils.isConnected( AppHolder.getApplication() ) ) {
            this.fragment.versionButton
                         .findView( 2131168725 )
                         .setOnClickListener( this.fragment.linkClickListener );
            return;
        }
        // Reached on success without a newer version, or on failure while connected.
        this.fragment.versionButton.setText( LineApplication.getVersionName() );
    }
}
