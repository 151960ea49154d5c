/*
 * Dialog button handler for SettingsSkinActivity that calls reloadSkins on the activity, whichever
 * button was pressed.
 */
package jp.quatenex.line.androig.activity.setting;

import android.content.DialogInterface;

final class SkinDialogClickListener implements DialogInterface.OnClickListener
{
	final SettingsSkinActivity activity;
    
    SkinDialogClickListener(final SettingsSkinActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which)
    {
        this.activity.reloadSkins();
    }
}
