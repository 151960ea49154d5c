/*
 * Cancel button of the login error dialog. It clears the SNS type's progress entry and refreshes
 * the activity view without retrying.
 */
package jp.quatenex.line.androig.activity.setting;

import android.content.DialogInterface;

final class SnsLoginCancelClickListener implements DialogInterface.OnClickListener
{
    final SnsLoginCallback parent;
    
    SnsLoginCancelClickListener(final SnsLoginCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which)
    {
    	parent.activity.progressTracker.clear(this.parent.platform);
    	parent.activity.refreshView();
    }
}
