/*
 * Handles taps on a debit card row: only a card whose status is ALIVE goes to the activity's
 * chargeAccount, and taps on cards in other states do nothing.
 */
package com.linecorp.linepay.activity.bank;

import android.view.View;

import unnamed.AccountInfo;
import unnamed.AccountStatus;

final class DebitCardItemClickListener implements View.OnClickListener {
	final DebitCardAccountAdapter adapter;
	final AccountInfo account;

	DebitCardItemClickListener(DebitCardAccountAdapter adapter, AccountInfo account) {
		this.adapter = adapter;
		this.account = account;
	}

	@Override
	public final void onClick(View view) {
		if (account.status == AccountStatus.ALIVE) {
			adapter.activity.chargeAccount(account);
		}
	}
}
