/*
 * Click handler that calls showDownloadSkins on SettingsSkinActivity. The clicked view is not
 * used.
 */
package jp.quatenex.line.androig.activity.setting;

import android.view.View;

final class SkinDownloadClickListener implements View.OnClickListener
{
	final SettingsSkinActivity activity;
    
    SkinDownloadClickListener(final SettingsSkinActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
    	this.activity.showDownloadSkins();
    }
}
