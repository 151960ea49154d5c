/*
 * Dialog button handler that sets the Facebook friends permission in SnsManager to true before
 * calling connectSns for SnsIdType.FACEBOOK, so the flag is already set when the connection
 * starts.
 */
package jp.quatenex.line.androig.activity.setting;

import android.content.DialogInterface;

import unnamed.SnsIdType;
import unnamed.SnsManager;

final class SnsAuthFacebookClickListener implements DialogInterface.OnClickListener
{
    final SettingsSnsAuthBaseActivity activity;
    
    SnsAuthFacebookClickListener(final SettingsSnsAuthBaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which)
    {
        SnsManager.getInstance();
        SnsManager.setFacebookFriendsAllowed(true);
        this.activity.connectSns(SnsIdType.FACEBOOK);
    }
}
