/*
 * Dialog button handler that starts the intent built by CheckUserAgeActivity.createSettingIntent
 * from the stored context. The activity is launched through the Softbank/Docomo settings fragment,
 * and the clicked button is not checked.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;
import android.content.DialogInterface;

import jp.quatenex.line.androig.activity.registration.CheckUserAgeActivity;

final class SoftbankDocomoAgeConfirmListener implements DialogInterface.OnClickListener
{
    final SettingsSoftbankDocomoFragment fragment;
    final Context context;

    SoftbankDocomoAgeConfirmListener( SettingsSoftbankDocomoFragment fragment, Context context )
    {
        this.fragment = fragment;
        this.context = context;
    }

    public final void onClick( DialogInterface dialog, int which )
    {
        this.fragment.startActivity( CheckUserAgeActivity.createSettingIntent( this.context ) );
    }
}
