/*
 * Delivers a loaded debit card list to the activity: the progress is hidden first, then the list
 * goes to onAccountsLoaded on success, or the error goes to showErrorView on failure.
 */
package com.linecorp.linepay.activity.bank;

import android.os.Handler;

import java.util.List;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class DebitCardListCallback extends AsyncTaskCallback {
	final DebitCardAccountLoader loader;

	DebitCardListCallback(DebitCardAccountLoader loader, Handler handler) {
		super(handler);
		this.loader = loader;
	}

	@Override
	public final void onLoadResult(boolean success, final Object result, final Throwable th) {
		List list = (List) result;
		loader.activity.hideProgress();
		if (success) {
			loader.activity.onAccountsLoaded(list);
		} else {
			loader.activity.showErrorView(th);
		}
	}
}
