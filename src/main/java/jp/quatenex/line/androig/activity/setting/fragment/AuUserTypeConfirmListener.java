/*
 * Dialog button handler that starts the intent built by
 * CheckAuUserTypeActivity.createSettingIntent from the stored context. The activity is launched
 * through the au settings fragment, and the clicked button is not checked.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;
import android.content.DialogInterface;

import jp.quatenex.line.androig.activity.registration.au.CheckAuUserTypeActivity;

final class AuUserTypeConfirmListener implements DialogInterface.OnClickListener
{
    final SettingsAuFragment fragment;
    final Context context;

    AuUserTypeConfirmListener( SettingsAuFragment fragment, Context context )
    {
        this.fragment = fragment;
        this.context = context;
    }

    public final void onClick( DialogInterface dialog, int which )
    {
    	this.fragment.startActivity( CheckAuUserTypeActivity.createSettingIntent( this.context ) );
    }
}
