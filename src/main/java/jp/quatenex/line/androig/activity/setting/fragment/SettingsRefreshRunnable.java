/*
 * Runnable that SettingsRefreshCallback sends to the UI thread to refresh the sticker badge of
 * that callback's fragment.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

final class SettingsRefreshRunnable
		implements Runnable
{

	SettingsRefreshRunnable(SettingsRefreshCallback pCallback)
	{
		callback = pCallback;
	}

	@Override
	public final void run()
	{
		callback.fragment.refreshStickerBadge();
	}

	final SettingsRefreshCallback callback;
}
