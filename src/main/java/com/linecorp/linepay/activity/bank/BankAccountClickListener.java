/*
 * Handles taps on a bank account row: only an account whose status is ALIVE is passed to the
 * activity's selectAccount, and taps on any other status are ignored.
 */
package com.linecorp.linepay.activity.bank;

import android.view.View;

import unnamed.AccountInfo;
import unnamed.AccountStatus;

final class BankAccountClickListener implements View.OnClickListener {
	final BankAccountAdapter adapter;
	final AccountInfo account;

	BankAccountClickListener(BankAccountAdapter adapter, AccountInfo account) {
		this.adapter = adapter;
		this.account = account;
	}

	@Override
	public final void onClick(View view) {
		if (account.status == AccountStatus.ALIVE) {
			adapter.activity.selectAccount(account);
		}
	}
}
