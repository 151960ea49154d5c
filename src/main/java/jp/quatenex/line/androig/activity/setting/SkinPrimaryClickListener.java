/*
 * Forwards a view click to openPrimarySkin on the owning SettingsSkinActivity; the clicked view is
 * not used.
 */
package jp.quatenex.line.androig.activity.setting;

import android.view.View;

final class SkinPrimaryClickListener implements View.OnClickListener
{
	final SettingsSkinActivity activity;
    
    SkinPrimaryClickListener(final SettingsSkinActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        this.activity.openPrimarySkin();
    }
}
