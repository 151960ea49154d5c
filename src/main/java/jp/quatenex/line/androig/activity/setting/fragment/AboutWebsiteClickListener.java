/*
 * Click handler that opens the homepage through a static helper on SettingsAboutFragment, using
 * the clicked view's context.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;

final class AboutWebsiteClickListener
	implements View.OnClickListener
{
	final SettingsAboutFragment fragment;
	
	AboutWebsiteClickListener(SettingsAboutFragment fragmentown)
	{
		fragment = fragmentown;
	}

	public final void onClick(View v)
	{
		SettingsAboutFragment.openHomepage(v.getContext());
	}
}
