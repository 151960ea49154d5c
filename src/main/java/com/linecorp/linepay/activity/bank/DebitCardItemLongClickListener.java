/*
 * Handles long presses on a debit card row by showing a delete confirmation whose Delete button
 * runs AccountDeleteConfirmListener for that card; returning true consumes the press, so no click
 * follows.
 */
package com.linecorp.linepay.activity.bank;

import android.view.View;

import jp.quatenex.line.androig.R;
import unnamed.AccountInfo;
import unnamed.AlertDialogBuilder;
import unnamed.CardType;

final class DebitCardItemLongClickListener implements View.OnLongClickListener {
	final DebitCardAccountAdapter adapter;
	final AccountInfo account;

	DebitCardItemLongClickListener(DebitCardAccountAdapter adapter, AccountInfo account) {
		this.adapter = adapter;
		this.account = account;
	}

	@Override
	public final boolean onLongClick(View view) {
		DebitCardAccountListActivity activity = adapter.activity;
		AccountInfo account = this.account;
		String text = activity.getString(R.string.line_pay_bank_account_msg_dialog_delete_item, new Object[] { account.name });
		// On the CARD_DEPOSIT list, a locked card gets the disable message instead of the
		// name-based one, while the Delete button stays the same.
		if (activity.accountType == CardType.CARD_DEPOSIT && account.locked) {
			text = activity.getString(R.string.line_pay_bank_debit_msg_dialog_delete_item_disable);
		}
		new AlertDialogBuilder(activity).setMessage(text).setPositiveButton(R.string.c_lp_dialog_button_delete, new AccountDeleteConfirmListener(activity, account))
				.setNegativeButton(R.string.cancel, null).show();
		return true;
	}
}
