/*
 * Completes a payment-notification sync request that is posted through a handler. On success the
 * new flag is stored in NotiSettingsManager; on error the switch is restored and an error dialog
 * is shown. Both paths dismiss the progress dialog that PaymentNotificationListener opened, and
 * both do nothing once the activity is finishing.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.os.Handler;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.NotiSettingsManager;
import unnamed.WeakHandlerOperationCallback;

final class PaymentNotificationCallback
				extends WeakHandlerOperationCallback
{
	final PaymentNotificationListener listener;
	/**
	 * The value that was sent; success stores it and failure uses its inverse.
	 */
	final boolean enabled;
	
	PaymentNotificationCallback(PaymentNotificationListener listenerown, Handler handler, boolean flag)
	{
		super(handler);
		listener = listenerown;
		enabled = flag;
	}
	
	@Override
	public final void onSuccessPosted(AbstractReceiveOperation operation)
	{
		if (!listener.settingsFragment.activity.isFinishing())
		{
			NotiSettingsManager.getInstance();
			NotiSettingsManager.setPaymentNotificationEnabled(enabled);
			listener.settingsFragment.activity.progressDialog.dismissProgress();
		}
	}
	
	@Override
	public final void onErrorPosted(AbstractReceiveOperation operation, Throwable error)
	{
		if (!listener.settingsFragment.activity.isFinishing())
		{
			// Revert the switch to its state before the failed request
			listener.settingsFragment.linePayButton.withDividerVisible(!enabled);
			listener.settingsFragment.activity.progressDialog.dismissProgress();
			ErrorDialogs.show(listener.settingsFragment.context, error, null);
		}
	}
}
