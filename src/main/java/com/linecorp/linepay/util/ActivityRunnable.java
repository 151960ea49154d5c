/*
 * Deferred step that hides the owner's progress indicator, then passes the stored request and
 * result codes, with the owner's activity and callback, to ActivityUtil.handleActivityResult.
 */
package com.linecorp.linepay.util;

final class ActivityRunnable implements Runnable {

	final ImageRequestListener owner;
	final int requestCode;
	final int resultCode;

	ActivityRunnable(ImageRequestListener owner, int requestCode, int resultCode) {
		this.owner = owner;
		this.requestCode = requestCode;
		this.resultCode = resultCode;
	}

	@Override
	public final void run() {
		owner.host.dismissProgress();
		ActivityUtil.handleActivityResult(owner.activity, requestCode, resultCode, owner.callback);
	}

}
