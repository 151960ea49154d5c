/*
 * Drives the web view of the debit card guide screen. When a page finishes, it shows an error if
 * the activity's loading flag is set and otherwise hides the loading view. It then takes the title
 * from the page if none was given, notifies the activity and enables the done button. Link taps
 * open outside the web view, and load errors go to the activity's error display.
 */
package com.linecorp.linepay.activity.bank;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class DebitCardGuideWebViewClient extends WebViewClient {
	final DebitCardGuideWebViewActivity activity;

	DebitCardGuideWebViewClient(DebitCardGuideWebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageFinished(WebView view, String loadedUrl) {
		super.onPageFinished(view, loadedUrl);
		if (activity.loading) {
			activity.showError(null);
		} else {
			activity.hideLoading();
		}
		if (!activity.hasTitle) {
			activity.setTitle(view.getTitle());
		}
		DebitCardGuideWebViewActivity.onPageLoaded(activity);
		activity.doneButton.setEnabled(true);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		activity.openExternalLink(new Intent("android.intent.action.VIEW", Uri.parse(url)));
		return true;
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String url) {
		super.onReceivedError(view, errorCode, description, url);
		DebitCardGuideWebViewActivity.showLoadError(activity);
	}
}
