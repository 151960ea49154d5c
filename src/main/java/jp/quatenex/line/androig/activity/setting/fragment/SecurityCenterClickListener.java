/*
 * Click listener that opens the channel security center through the fragment, building the intent
 * from the stored activity with the fixed arguments 1 and null.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.activity.channel.securitycenter.ChannelSecurityCenterActivity;

final class SecurityCenterClickListener
		implements android.view.View.OnClickListener
{

	SecurityCenterClickListener(SettingsFragment pFragment, Activity pActivity)
	{
		fragment = pFragment;
		activity = pActivity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = ChannelSecurityCenterActivity.createIntent(activity, 1, null);
		fragment.startActivity(intent);
	}

	/**
	 * Used only to build the intent; the fragment starts the activity.
	 */
	final Activity activity;
	final SettingsFragment fragment;
}
