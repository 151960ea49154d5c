/*
 * Retry button for the confirmation shown by SnsAuthCallback.onSuccess. It calls reconnectSns for
 * that dialog's SNS type, reaching the activity through the parent callback.
 */
package jp.quatenex.line.androig.activity.setting;

import android.content.DialogInterface;

import unnamed.SnsIdType;

final class SnsAuthRetryClickListener implements DialogInterface.OnClickListener
{
	final SnsAuthCallback parent;
	final SnsIdType platform;
    
    SnsAuthRetryClickListener(final SnsAuthCallback parent, final SnsIdType platform)
    {
        this.parent = parent;
        this.platform = platform;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which)
    {
    	this.parent.activity.reconnectSns(this.platform);
    }
}
