/*
 * Answers requestNewToken: a token goes to handleTokenResult, a permission demand finishes without
 * a message, and other failures finish with one, so this path does not open the permission page
 * again.
 */
package jp.quatenex.line.androig.activity.channel.token;

import unnamed.ChannelCache;
import unnamed.ChannelEntityCallback;

final class TokenResultListener extends ChannelEntityCallback {
	final ChannelTokenLoadingActivity a;

	TokenResultListener(ChannelTokenLoadingActivity activity) {
		this.a = activity;
	}

	@Override
	public final void onPermissionRequired() {
		this.a.showErrorAndFinish(false);
	}

	@Override
	public final void onSuccess(ChannelCache channel) {
		this.a.handleTokenResult(channel);
	}

	@Override
	public final void onFailure() {
		this.a.showErrorAndFinish(true);
	}
}
