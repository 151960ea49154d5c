/*
 * Click handler that logs a QR-code generation event, then asks the user to confirm before
 * GenerateQrCodeDialogListener starts the work.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;

import jp.quatenex.line.androig.common.view.DialogUtils;

import unnamed.EventTracker;
import unnamed.EventCode;

final class GenerateQrCodeClickListener
	implements View.OnClickListener
{
	final SettingsPrivacyFragment fragment;
	
	GenerateQrCodeClickListener(SettingsPrivacyFragment fragmentown)
	{
		fragment = fragmentown;
	}
	
	public final void onClick(View view)
	{
		EventTracker.createEvent(EventCode.SETTINGS_CLICK_GENERATE_NEW_QRCODE_LOCK_IN_PRIVACY_SETTINGS).send();
		// No title is passed; the message comes from a string resource.
		DialogUtils.showConfirm(fragment.context, null, fragment.getString(2131167619), new GenerateQrCodeDialogListener(this));
	}
}
