/*
 * Posted to the UI thread when no debit cards are found; it calls the activity's onAddAccount.
 */
package com.linecorp.linepay.activity.bank;

final class EmptyDebitCardListRunnable implements Runnable {
	final DebitCardAccountLoadTask task;

	EmptyDebitCardListRunnable(final DebitCardAccountLoadTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		task.loader.activity.onAddAccount();
	}
}
