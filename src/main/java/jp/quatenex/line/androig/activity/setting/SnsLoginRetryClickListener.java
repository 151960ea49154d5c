/*
 * Retry button of the login error dialog. It calls loginSns again with the SNS type and account id
 * kept by the parent SnsLoginCallback.
 */
package jp.quatenex.line.androig.activity.setting;

import android.content.DialogInterface;

final class SnsLoginRetryClickListener implements DialogInterface.OnClickListener
{
    final SnsLoginCallback parent;
    
    SnsLoginRetryClickListener(final SnsLoginCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which)
    {
    	parent.activity.loginSns(this.parent.platform, this.parent.accountId);
    }
}
