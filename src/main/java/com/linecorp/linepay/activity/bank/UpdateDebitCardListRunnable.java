/*
 * Runs on the UI thread after a debit card load: it hides the empty state, resets the list view,
 * and then shows the given accounts, in that order.
 */
package com.linecorp.linepay.activity.bank;

import java.util.List;

final class UpdateDebitCardListRunnable implements Runnable {
	final DebitCardAccountLoader loader;
	final List accounts;

	UpdateDebitCardListRunnable(DebitCardAccountLoader loader, List accounts) {
		this.loader = loader;
		this.accounts = accounts;
	}

	@Override
	public final void run() {
		loader.activity.hideEmptyState();
		loader.activity.resetListView();
		loader.activity.showAccounts(accounts);
	}
}
