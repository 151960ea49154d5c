/*
 * Dialog button handler that calls removeSns on SettingsSnsAuthBaseActivity for the SNS type given
 * at construction, whichever button was pressed.
 */
package jp.quatenex.line.androig.activity.setting;

import android.content.DialogInterface;

import unnamed.SnsIdType;

final class SnsAuthRemoveClickListener implements DialogInterface.OnClickListener
{
    final SettingsSnsAuthBaseActivity activity;
    final SnsIdType platform;
    
    SnsAuthRemoveClickListener(final SettingsSnsAuthBaseActivity activity, final SnsIdType platform)
    {
        this.activity = activity;
        this.platform = platform;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which)
    {
    	this.activity.removeSns(this.platform);
    }
}
