/*
 * Handles long presses on a bank account row by showing a delete confirmation whose Delete button
 * runs AccountRemoveListener for that account; returning true consumes the press, so no click
 * follows.
 */
package com.linecorp.linepay.activity.bank;

import android.view.View;

import jp.quatenex.line.androig.R;
import unnamed.AccountInfo;
import unnamed.AlertDialogBuilder;
import unnamed.BankAccountType;

final class BankAccountLongClickListener implements View.OnLongClickListener {
	final BankAccountAdapter adapter;
	final AccountInfo account;

	BankAccountLongClickListener(BankAccountAdapter adapter, AccountInfo account) {
		this.adapter = adapter;
		this.account = account;
	}

	@Override
	public final boolean onLongClick(View view) {
		BankAccountListActivity activity = adapter.activity;
		AccountInfo account = this.account;
		String text = activity.getString(R.string.line_pay_bank_account_msg_dialog_delete_item, new Object[] { account.name });
		// For withdrawal accounts marked locked, the message switches to the disable variant, but
		// the same Delete button is still offered.
		if (activity.accountType == BankAccountType.BANK_WITHDRAWAL && account.locked) {
			text = activity.getString(R.string.line_pay_bank_account_msg_dialog_delete_item_disable);
		}
		new AlertDialogBuilder(activity).setMessage(text).setPositiveButton(R.string.c_lp_dialog_button_delete, new AccountRemoveListener(activity, account))
				.setNegativeButton(R.string.cancel, null).show();
		return true;
	}
}
