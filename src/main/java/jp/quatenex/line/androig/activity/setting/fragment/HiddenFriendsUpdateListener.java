/*
 * Contact change listener that, for UPDATE_CONTACT operations only, posts a
 * HiddenFriendsRefreshRunnable to the fragment's handler, so the fragment's work runs on that
 * handler's thread.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import unnamed.ContactChangeListener;
import unnamed.Operation;

final class HiddenFriendsUpdateListener
		implements ContactChangeListener
{

	HiddenFriendsUpdateListener(SettingsHiddenFriendFragment settingshiddenfriendfragment)
	{
		fragment = settingshiddenfriendfragment;
	}

	@Override
	public final void postOperation(Operation operation)
	{
		// Null operations and null types are dropped first; switching on a null enum would throw a
		// NullPointerException.
		if (operation == null || operation.type == null)
			return;
		switch (operation.type)
		{
		case UPDATE_CONTACT:
			SettingsHiddenFriendFragment settingshiddenfriendfragment = fragment;
			settingshiddenfriendfragment.handler.post(new HiddenFriendsRefreshRunnable(settingshiddenfriendfragment));
			break;
		default:
			break;
		}
	}

	final SettingsHiddenFriendFragment fragment;
}
