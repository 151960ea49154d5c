/*
 * Retry button of the registration error dialog. It calls registerSns again with the SNS type and
 * account id held by the parent SnsRegistrationCallback.
 */
package jp.quatenex.line.androig.activity.setting;

import android.content.DialogInterface;

final class SnsRegistrationRetryClickListener implements DialogInterface.OnClickListener
{
    final SnsRegistrationCallback parent;
    
    SnsRegistrationRetryClickListener(final SnsRegistrationCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which)
    {
    	this.parent.activity.registerSns(this.parent.platform, this.parent.accountId);
    }
}
