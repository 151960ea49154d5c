package jp.quatenex.line.androig.activity.setting.fragment;

import unnamed.StickerMessageListener;

/**
 * Listener callbacks are handed to the UI thread before the badge is refreshed.
 */
final class SettingsRefreshCallback
		implements StickerMessageListener
{

	SettingsRefreshCallback(SettingsFragment pFragment)
	{
		fragment = pFragment;
	}

	@Override
	public final void onChanged()
	{
		// onChanged may arrive off the UI thread, so the refresh is posted there.
		fragment.getActivity().runOnUiThread(new SettingsRefreshRunnable(this));
	}

	final SettingsFragment fragment;
}
