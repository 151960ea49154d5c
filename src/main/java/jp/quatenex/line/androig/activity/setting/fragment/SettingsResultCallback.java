/*
 * Settings sync listener that, once synced settings arrive, sends a ResultDisplayRunnable to the
 * UI thread to refresh the fragment's security button.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.Activity;

import unnamed.Settings2;
import unnamed.SettingsSyncListener;

final class SettingsResultCallback
		implements SettingsSyncListener
{

	SettingsResultCallback(SettingsFragment pFragment)
	{
		fragment = pFragment;
	}

	@Override
	public final void onSyncComplete(Settings2 settings)
	{
		// A null result, a fragment with no activity, or a finishing activity ends the call with
		// no refresh.
		if (settings == null)
		{
			return;
		} else
		{
			Activity activity = fragment.getActivity();
			if (activity == null || activity.isFinishing())
			{
				return;
			} else
			{
				activity.runOnUiThread(new ResultDisplayRunnable(this));
				return;
			}
		}
	}

	final SettingsFragment fragment;
}
