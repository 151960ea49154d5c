/*
 * List-dialog listener for the privacy screen. Choosing the first item opens
 * SettingsBaseFragmentActivity with extra_id 15, and every choice closes the dialog.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;

final class PrivacyDialogClickListener
	implements DialogInterface.OnClickListener
{
	final SettingsPrivacyFragment fragment;
	
	PrivacyDialogClickListener(SettingsPrivacyFragment parent)
	{
		fragment = parent;
	}
	
	public final void onClick(DialogInterface dialog, int which)
	{
		switch (which)
		{
		case 0:
			fragment.context.startActivity(new Intent(fragment.context, SettingsBaseFragmentActivity.class).putExtra("extra_id", 15));
			break;
		default:
			break;
		}
		// The dialog is dismissed for any index, including those that start nothing.
		dialog.dismiss();
	}
}
