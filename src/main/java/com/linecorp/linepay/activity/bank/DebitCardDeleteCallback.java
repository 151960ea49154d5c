/*
 * Finishes a debit card removal: it hides the progress first, then either tells the activity the
 * account was removed or shows the error from the failed call; the result object is not used.
 */
package com.linecorp.linepay.activity.bank;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;
import unnamed.AccountInfo;

final class DebitCardDeleteCallback extends AsyncTaskCallback {
	final DebitCardAccountLoader loader;
	final AccountInfo account;

	DebitCardDeleteCallback(DebitCardAccountLoader loader, Handler handler, AccountInfo account) {
		super(handler);
		this.loader = loader;
		this.account = account;
	}

	@Override
	public final void onLoadResult(boolean success, final Object result, final Throwable th) {
		loader.activity.hideProgress();
		if (success) {
			loader.activity.onAccountRemoved(account);
		} else {
			loader.activity.showError(th);
		}
	}
}
