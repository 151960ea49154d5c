/*
 * Receives the result of a settings sync and caches the friend-request privacy flag as the string
 * "true" or "false". It then hands the result to the UI thread so the screen can be updated.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.Settings2;
import unnamed.SettingsSyncListener;

final class AllowFriendRequestCallback
	implements SettingsSyncListener
{
	final SettingsPrivacyFragment fragment;
	
	AllowFriendRequestCallback(SettingsPrivacyFragment parent)
	{
		fragment = parent;
	}
	
	@Override
	public final void onSyncComplete(Settings2 settings)
	{
		if (settings != null)
		{
			GeneralKeyValueCache.setString(GeneralKey.PRIVACY_ALLOWFRIEND_REQUEST, settings.privacyAllowFriendRequest ? Boolean.TRUE.toString() : Boolean.FALSE.toString());
		}
		// Posted even when settings is null, so the runnable can still dismiss the progress
		// dialog.
		fragment.activity.runOnUiThread(new AllowFriendRequestRunnable(this, settings));
	}
}
