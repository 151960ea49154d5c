/*
 * Passes allow-search-by-ID view events to the privacy screen. An age check opens ScreenLauncher
 * screen 1, and a toggle is forwarded to the fragment's updateAllowSearchById.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import jp.quatenex.line.androig.activity.setting.view.AllowSearchByIdEventListener;
import jp.quatenex.line.androig.util.ScreenLauncher;

final class PrivacyViewListener
					implements AllowSearchByIdEventListener
{
	final SettingsPrivacyFragment fragment;
	
	PrivacyViewListener(SettingsPrivacyFragment parent)
	{
		fragment = parent;
	}
	
	@Override
	public final void onAgeCheckRequired()
	{
		ScreenLauncher.open(fragment.activity, 1);
	}
	
	@Override
	public final void onAllowSearchChanged(boolean allowed)
	{
		fragment.updateAllowSearchById(allowed);
	}
}
