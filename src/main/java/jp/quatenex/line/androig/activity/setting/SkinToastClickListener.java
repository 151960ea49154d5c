/*
 * Dialog button handler that clears the selected skin through SkinManager and then shows a short
 * toast (length 0) with a fixed string resource.
 */
package jp.quatenex.line.androig.activity.setting;

import android.content.DialogInterface;
import android.widget.Toast;

import unnamed.SkinManager;

final class SkinToastClickListener implements DialogInterface.OnClickListener
{
	final SettingsSkinActivity activity;
    
    SkinToastClickListener(final SettingsSkinActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which)
    {
        SkinManager.clearSelectedSkin();
        Toast.makeText(this.activity.context, 2131168806, 0).show();
    }
}
