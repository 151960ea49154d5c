/*
 * Confirm button of the skin selection screen, which does nothing until the activity's confirmed
 * flag is set. After that, a chosen skin is applied once the default wallpapers are deleted. The
 * activity then finishes with RESULT_OK (-1), even when no skin was chosen.
 */
package jp.quatenex.line.androig.activity.setting;

import android.view.View;

import unnamed.DialogUtils3;
import unnamed.SkinManager;

final class SkinSelectConfirmClickListener implements View.OnClickListener
{
    final SettingsSkinSelectActivity activity;
    
    SkinSelectConfirmClickListener(final SettingsSkinSelectActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        if (this.activity.confirmed)
        {
            if (this.activity.selectedSkin != null)
            {
                SkinManager.deleteDefaultWallpapers(this.activity);
                SkinManager.applySkin(this.activity, this.activity.selectedSkin.name, this.activity.baseName);
                DialogUtils3.showMessage(2131168984);
            }
            this.activity.setResult(-1);
            this.activity.finish();
        }
    }
}
