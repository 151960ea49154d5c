/*
 * Broadcast receiver that calls refreshAll on the settings fragment for each broadcast it
 * receives, without reading the intent.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SettingsBroadcastReceiver extends BroadcastReceiver
{

	SettingsBroadcastReceiver(SettingsFragment pFragment)
	{
		super();
		fragment = pFragment;
	}

	@Override
	public final void onReceive(Context context, Intent intent)
	{
		fragment.refreshAll();
	}

	final SettingsFragment fragment;
}
