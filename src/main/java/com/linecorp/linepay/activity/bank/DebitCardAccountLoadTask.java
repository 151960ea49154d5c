/*
 * Loads the debit card list off the UI thread and posts the results back. It sets accountListTitle
 * from PayRegionUtil.getTwAccountId(), then fetches the payment policy and cached settings only
 * when they are still null. When the shared CardManager holds no cards, it seeds it with all cards
 * before fetching cards of the requested type. It may build a pay flow from the activity's payment
 * key, then posts UpdateDebitCardListRunnable with the fetched list. Any throwable posts
 * DebitCardLoadErrorRunnable instead.
 */
package com.linecorp.linepay.activity.bank;

import com.linecorp.linepay.util.PayFlowUtil;
import com.linecorp.linepay.util.PayRegionUtil;

import java.util.List;

import unnamed.AccountInfo;
import unnamed.AccountSettingsData;
import unnamed.CardManager;
import unnamed.CardType;
import unnamed.PayFlowState;
import unnamed.PaymentKey;
import unnamed.PaymentSettingsCacheUtil;
import unnamed.ServiceLocator;

final class DebitCardAccountLoadTask implements Runnable {
	final DebitCardAccountLoader loader;
	final CardType type;

	DebitCardAccountLoadTask(DebitCardAccountLoader loader, CardType type) {
		this.loader = loader;
		this.type = type;
	}

	@Override
	public final void run() {
		try {
			DebitCardAccountLoader loader = this.loader;
			CardType type = this.type;
			loader.activity.accountListTitle = PayRegionUtil.getTwAccountId();
			if (loader.activity.depositConfig == null) {
				loader.activity.depositConfig = ServiceLocator.getPayment().getPaymentPolicy();
				// The fetched policy is also stored in the shared PayFlowState.
				PayFlowState.getInstance().setPaymentInfo(loader.activity.depositConfig);
			}
			if (loader.activity.bankDepositSettings == null) {
				loader.activity.bankDepositSettings = PaymentSettingsCacheUtil.loadCacheableSettings();
			}
			if (CardManager.getInstance().getCards() == null || CardManager.getInstance().getCards().size() == 0) {
				CardManager.getInstance().setCards(ServiceLocator.getPayment().getCards(null, CardType.CARD_ALL));
			}
			List<AccountInfo> accounts = ServiceLocator.getPayment().getCards(null, type);
			if ((accounts == null || accounts.size() == 0) && this.loader.activity != null) {
				// No return follows, so after the empty handler is posted the run goes on and the
				// update runnable is also posted with the same list.
				this.loader.activity.runOnUiThread(new EmptyDebitCardListRunnable(this));
			}
			PaymentKey paymentKey = this.loader.activity.getPaymentKey();
			if (paymentKey != null) {
				AccountSettingsData settings = ServiceLocator.getPayment().getPayFlowSettings(paymentKey.getFeature(),
						paymentKey.getAccountId(), false);
				PayFlowUtil.createPayFlow(paymentKey.getFeature(), paymentKey.getAccountId(), settings);
			}
			DebitCardAccountLoader loader2 = this.loader;
			loader2.activity.runOnUiThread(new UpdateDebitCardListRunnable(loader2, accounts));
		} catch (Throwable th) {
			this.loader.activity.runOnUiThread(new DebitCardLoadErrorRunnable(this, th));
		}
	}
}
