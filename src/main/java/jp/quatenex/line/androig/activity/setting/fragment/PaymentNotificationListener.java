/*
 * Listener for the payment-notification switch. It shows progress and executes a SyncTargetUtil
 * operation that sends the new state as the string "true" or "false"; PaymentNotificationCallback
 * handles the reply on the fragment's handler.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import unnamed.OperationExecutor;
import unnamed.SettingFlag;
import unnamed.SyncTargetUtil;

final class PaymentNotificationListener
	implements CompoundButton.OnCheckedChangeListener
{
	final SettingsNotificationsFragment settingsFragment;
	
	PaymentNotificationListener(SettingsNotificationsFragment parent)
	{
		settingsFragment = parent;
	}
	
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		settingsFragment.activity.progressDialog.showProgress();
		// The checked state is passed to the callback so it can store the value or roll it back.
		OperationExecutor.getInstance().execute(new SyncTargetUtil(SettingFlag.NOTIFICATION_PAYMENT, String.valueOf(isChecked), new PaymentNotificationCallback(this, settingsFragment.handler, isChecked)));
	}
}
