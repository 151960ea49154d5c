/*
 * Handles taps on the add row of the debit card list by opening the account selector, with no
 * count check.
 */
package com.linecorp.linepay.activity.bank;

import android.view.View;

final class AddDebitCardClickListener implements View.OnClickListener {
	final DebitCardAccountAdapter adapter;

	AddDebitCardClickListener(DebitCardAccountAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		adapter.activity.launchAccountSelector();
	}
}
