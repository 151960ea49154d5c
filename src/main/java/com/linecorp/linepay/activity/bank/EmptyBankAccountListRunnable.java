/*
 * Posted to the UI thread when the bank account load returns no accounts; it shows the empty
 * state.
 */
package com.linecorp.linepay.activity.bank;

final class EmptyBankAccountListRunnable implements Runnable {
	final BankAccountLoadTask task;

	EmptyBankAccountListRunnable(final BankAccountLoadTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		task.loader.activity.showEmptyState();
	}
}
