/*
 * Click handler that starts the passcode screen built with argument 13 and expects its result
 * under request code 2.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;

final class PrivacyMenuClickListener
	implements View.OnClickListener
{
	final SettingsPrivacyFragment fragment;
	
	PrivacyMenuClickListener(SettingsPrivacyFragment fragmentown)
	{
		fragment = fragmentown;
	}
	
	public final void onClick(View view)
	{
		fragment.startActivityForResult(fragment.createPasscodeIntent(13), 2);
	}
}
