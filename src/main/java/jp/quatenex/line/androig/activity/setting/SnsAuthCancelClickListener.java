/*
 * Cancel button for the confirmation shown by SnsAuthCallback.onSuccess. It clears its SNS type's
 * entry on the activity's progress tracker and redraws the view.
 */
package jp.quatenex.line.androig.activity.setting;

import android.content.DialogInterface;

import unnamed.SnsIdType;

final class SnsAuthCancelClickListener implements DialogInterface.OnClickListener
{
	final SnsAuthCallback parent;
	final SnsIdType platform;
    
    SnsAuthCancelClickListener(final SnsAuthCallback parent, final SnsIdType platform)
    {
        this.parent = parent;
        this.platform = platform;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which)
    {
    	this.parent.activity.progressTracker.clear(this.platform);
    	this.parent.activity.refreshView();
    }
}
