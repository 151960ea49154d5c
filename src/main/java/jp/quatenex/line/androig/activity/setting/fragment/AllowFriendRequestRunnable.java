/*
 * Runs on the UI thread after a settings sync. It dismisses the progress dialog and, when a result
 * arrived, updates the fragment's friend-request switch.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import unnamed.Settings2;

final class AllowFriendRequestRunnable
	implements Runnable
{
	final AllowFriendRequestCallback owner;
	final Settings2 result;
	
	AllowFriendRequestRunnable(AllowFriendRequestCallback parent, Settings2 resultown)
	{
		owner = parent;
		result = resultown;
	}
	
	public final void run()
	{
		// Skips all UI work once the activity is finishing.
		if (!owner.fragment.activity.isFinishing())
		{
			owner.fragment.activity.progressDialog.dismissProgress();
			if (result != null)
			{
				owner.fragment.setReceiveFriendRequests(result.privacyAllowFriendRequest);
			}
		}
	}
}
