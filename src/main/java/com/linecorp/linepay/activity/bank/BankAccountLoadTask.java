/*
 * Loads the bank account list off the UI thread and posts the outcome back to the activity. It
 * sets the activity's region id, then fetches card info and cached settings only when they are
 * still null. Next it fetches the accounts of the given type. An empty result posts the empty
 * state and stops; otherwise an optional pay flow is built from the payment key and the list goes
 * to BankListReloader. Any throwable posts an ErrorNotifier instead.
 */
package com.linecorp.linepay.activity.bank;

import com.linecorp.linepay.util.PayFlowUtil;
import com.linecorp.linepay.util.PayRegionUtil;

import java.util.List;

import unnamed.AccountInfo;
import unnamed.AccountSettingsData;
import unnamed.BankAccountType;
import unnamed.PayFlowState;
import unnamed.PaymentKey;
import unnamed.PaymentSettingsCacheUtil;
import unnamed.ServiceLocator;

final class BankAccountLoadTask implements Runnable {
	final BankAccountLoader loader;
	final BankAccountType type;

	BankAccountLoadTask(BankAccountLoader loader, BankAccountType type) {
		this.loader = loader;
		this.type = type;
	}

	@Override
	public final void run() {
		try {
			BankAccountLoader loader = this.loader;
			BankAccountType type = this.type;
			loader.activity.regionId = PayRegionUtil.getTwAccountId();
			if (loader.activity.cardInfo == null) {
				loader.activity.cardInfo = ServiceLocator.getPayment().getPaymentSession();
				// The fetched card info is also stored in the shared PayFlowState.
				PayFlowState.getInstance().setCardInfo(loader.activity.cardInfo);
			}
			if (loader.activity.bankSettings == null) {
				loader.activity.bankSettings = PaymentSettingsCacheUtil.loadCacheableSettings();
			}
			List<AccountInfo> accounts = ServiceLocator.getPayment().getPaymentListing(type);
			// A null list and an empty list are treated alike.
			if ((accounts == null || accounts.size() == 0) && this.loader.activity != null) {
				this.loader.activity.runOnUiThread(new EmptyBankAccountListRunnable(this));
				return;
			}
			PaymentKey paymentKey = this.loader.activity.getPaymentKey();
			if (paymentKey != null) {
				AccountSettingsData settings = ServiceLocator.getPayment().getPayFlowSettings(paymentKey.getFeature(),
						paymentKey.getAccountId(), false);
				PayFlowUtil.createPayFlow(paymentKey.getFeature(), paymentKey.getAccountId(), settings);
			}
			BankAccountLoader loader2 = this.loader;
			loader2.activity.runOnUiThread(new BankListReloader(loader2, accounts));
		} catch (Throwable th) {
			this.loader.activity.runOnUiThread(new ErrorNotifier(this, th));
		}
	}
}
