/*
 * Blocks the calling thread for up to 20 seconds on loadLatch, then clears the fragment's loading
 * flag. It then posts App2appPostRunnable to the fragment's handler to refresh the views.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import unnamed.DebugMode;

final class App2appLoadWaitRunnable implements Runnable
{
    final SettingsApp2appFragment fragment;

    App2appLoadWaitRunnable( SettingsApp2appFragment fragment )
    {
        this.fragment = fragment;
    }

    public final void run()
    {
        try {
            // The result of await is not checked, so a timeout is treated like a finished load. An
            // interrupt is logged only in debug mode.
            this.fragment.loadLatch.await( 20L, TimeUnit.SECONDS );
        }
        catch ( InterruptedException e ) {
            if ( DebugMode.isDebug() ) {
                Log.e( "SettingsApp2appFragment", "", e );
            }
        }
        this.fragment.loading = false;
        this.fragment.handler.post( new App2appPostRunnable( this ) );
    }
}
