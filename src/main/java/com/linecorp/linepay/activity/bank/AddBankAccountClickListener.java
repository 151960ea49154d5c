/*
 * Handles taps on the add-account row of the bank account list: below the activity's maxCount it
 * opens the account selector, otherwise it shows an OK-only alert saying the maximum is reached.
 */
package com.linecorp.linepay.activity.bank;

import android.view.View;

import jp.quatenex.line.androig.R;
import unnamed.AlertDialogBuilder;

final class AddBankAccountClickListener implements View.OnClickListener {
	final BankAccountAdapter adapter;

	AddBankAccountClickListener(BankAccountAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		// Example: with maxCount 3, two accounts open the selector and three show the alert.
		if (adapter.getAccountCount() < adapter.activity.maxCount) {
			adapter.activity.launchAccountSelector();
		} else {
			AlertDialogBuilder builder = new AlertDialogBuilder(adapter.activity);
			builder.setMessage(R.string.line_pay_bank_account_msg_dialog_max_reached);
			builder.setPositiveButton(R.string.ok, null);
			builder.show();
		}
	}
}
