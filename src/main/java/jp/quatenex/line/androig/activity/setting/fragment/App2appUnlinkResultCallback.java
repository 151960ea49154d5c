/*
 * Reports the outcome of revoking a channel. An error shows a dialog built from the exception.
 * Success finishes the detail activity.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Intent;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.Callback;

final class App2appUnlinkResultCallback implements Callback
{
    final App2appUnlinkClickListener listener;

    App2appUnlinkResultCallback( App2appUnlinkClickListener listener )
    {
        this.listener = listener;
    }

    @Override
    public final void onError( Exception e )
    {
        ErrorDialogs.createErrorDialog( this.listener.fragment.context, e, null )
                                   .show();
    }

    @Override
    public final void onSuccess( Object arg )
    {
        // With channelInfo present, result code -1 (RESULT_OK) is set with the id under
        // "resultChannelId". Otherwise the activity finishes with no result set.
        if ( this.listener.fragment.channelInfo != null ) {
            Intent intent = new Intent();
            intent.putExtra( "resultChannelId", this.listener.fragment.channelInfo.getChannelId() );
            this.listener.fragment.activity.setResult( -1, intent );
        }
        this.listener.fragment.activity.finish();
    }
}
