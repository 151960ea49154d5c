/*
 * Cancel button of the registration error dialog. It clears the SNS type's progress entry and
 * refreshes the view without retrying registration.
 */
package jp.quatenex.line.androig.activity.setting;

import android.content.DialogInterface;

final class SnsRegistrationCancelClickListener implements DialogInterface.OnClickListener
{
    final SnsRegistrationCallback parent;
    
    SnsRegistrationCancelClickListener(final SnsRegistrationCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which)
    {
    	this.parent.activity.progressTracker.clear(this.parent.platform);
    	this.parent.activity.refreshView();
    }
}
