/*
 * Answers the first token request: success goes to handleTokenResult, failure to an error message,
 * and a required permission turns the activity into a web page where the user can allow the
 * channel.
 */
package jp.quatenex.line.androig.activity.channel.token;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import java.net.URLEncoder;

import unnamed.AccessTokenHeader;
import unnamed.ChannelCache;
import unnamed.ChannelEntityCallback;
import unnamed.WebViewUtils;

final class TokenLoginListener extends ChannelEntityCallback {
	final ChannelTokenLoadingActivity a;

	TokenLoginListener(ChannelTokenLoadingActivity activity) {
		this.a = activity;
	}

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	@Override
	public final void onPermissionRequired() {
		// Order matters here: the web view exists only after setWebViewVisible(true), and both
		// clients are set before loadUrl so the page's choices reach IdentityRegisterListener. The
		// query carries the URL-encoded access header, the channel id and c=true.
		this.a.hideProgress();
		this.a.setWebViewVisible(true);

		WebSettings webSettings = this.a.webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setAllowFileAccess(false);

		String header = URLEncoder.encode(AccessTokenHeader.build());
		String channelId = this.a.channelId;

		this.a.webView.setWebViewClient(new IdentityRegisterListener(this.a));
		this.a.webView.setWebChromeClient(new WebChromeClient());
		WebViewUtils.applyDefaults(this.a.webView);
		this.a.webView.loadUrl("https://access.line.me/dialog/allow?la="
				+ header + "&channelId=" + channelId + "&c=true");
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
