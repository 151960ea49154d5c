/*
 * Forwards a view click to refreshSkinList on the owning SettingsSkinActivity; the clicked view is
 * not used.
 */
package jp.quatenex.line.androig.activity.setting;

import android.view.View;

final class SkinRefreshClickListener implements View.OnClickListener
{
	final SettingsSkinActivity activity;
    
    SkinRefreshClickListener(final SettingsSkinActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        activity.refreshSkinList();
    }
}
