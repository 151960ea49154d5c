/*
 * Click listener that opens the migration code setting activity through the fragment, using the
 * stored activity as the intent's context.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.activity.multidevice.MigrationCodeSettingActivity;

final class MigrationCodeClickListener
		implements android.view.View.OnClickListener
{

	MigrationCodeClickListener(SettingsFragment pFragment, Activity pActivity)
	{
		fragment = pFragment;
		activity = pActivity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent(activity, MigrationCodeSettingActivity.class);
		fragment.startActivity(intent);
	}

	/**
	 * Context for the explicit intent; the fragment is used only to start it.
	 */
	final Activity activity;
	final SettingsFragment fragment;
}
