/*
 * Posted to the UI thread when a debit card load throws; it shows the error view with that
 * throwable.
 */
package com.linecorp.linepay.activity.bank;

final class DebitCardLoadErrorRunnable implements Runnable {
	final DebitCardAccountLoadTask task;
	final Throwable error;

	DebitCardLoadErrorRunnable(DebitCardAccountLoadTask task, Throwable error) {
		this.task = task;
		this.error = error;
	}

	@Override
	public final void run() {
		task.loader.activity.showErrorView(error);
	}
}
