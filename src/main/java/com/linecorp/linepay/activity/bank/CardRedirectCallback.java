/*
 * Handles the result of a request made before leaving the debit card list. It always hides the
 * progress first. On success, and only for the CARD_DEPOSIT list type, it opens the card deposit
 * screen for the account with request code 100, passing the redirect page read from the launch
 * intent. On failure it shows the error.
 */
package com.linecorp.linepay.activity.bank;

import android.os.Handler;

import com.linecorp.linepay.IntentFactory;

import jp.quatenex.line.androig.util.AsyncTaskCallback;
import unnamed.AccountInfo;
import unnamed.PaymentType;

final class CardRedirectCallback extends AsyncTaskCallback {
	final DebitCardAccountLoader loader;
	final AccountInfo account;

	CardRedirectCallback(DebitCardAccountLoader loader, Handler handler, AccountInfo account) {
		super(handler);
		this.loader = loader;
		this.account = account;
	}

	@Override
	public final void onLoadResult(boolean success, Object result, Throwable th) {
		loader.activity.hideProgress();
		if (success) {
			DebitCardAccountListActivity activity = loader.activity;
			AccountInfo account = this.account;
			switch (activity.accountType) {
				case CARD_DEPOSIT: {
					activity.startActivityForResult(IntentFactory.createCardDepositIntent(activity, account, (PaymentType) activity.getIntent().getSerializableExtra("intent_key_redirect_page")), 100);
					break;
				}
				default:
					break;
			}
			return;
		}
		loader.activity.showError(th);
	}
}
