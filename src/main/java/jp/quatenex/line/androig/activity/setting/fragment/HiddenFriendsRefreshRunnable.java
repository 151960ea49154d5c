/*
 * Runnable that the hidden-friends fragment's handler runs to call getEventBus on the fragment.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

final class HiddenFriendsRefreshRunnable
		implements Runnable
{

	HiddenFriendsRefreshRunnable(SettingsHiddenFriendFragment settingshiddenfriendfragment)
	{
		fragment = settingshiddenfriendfragment;
	}

	@Override
	public final void run()
	{
		fragment.getEventBus();
	}

	final SettingsHiddenFriendFragment fragment;
}
