/*
 * Click handler that closes the profile ID activity without sending anything.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;

final class ProfileIdBackClickListener
	implements View.OnClickListener
{
	final SettingsProfileIDFragment fragment;
	
	ProfileIdBackClickListener(SettingsProfileIDFragment fragmentown)
	{
		fragment = fragmentown;
	}
	
	public final void onClick(View view)
	{
		fragment.activity.finish();
	}
}
