/*
 * Stand-in for Apache Cordova: loads whitelisted pages in the web view and hands other links to
 * the system; plugins may take a URL over first.
 */
package org.apache.cordova;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CordovaWebViewClient extends WebViewClient {
	protected final CordovaInterface cordova;
	protected final CordovaWebView appView;

	public CordovaWebViewClient(CordovaInterface cordova, CordovaWebView view) {
		this.cordova = cordova;
		this.appView = view;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (appView != null && appView.pluginManager != null && appView.pluginManager.onOverrideUrlLoading(url)) {
			return true;
		}
		if (url.startsWith("file://") || url.startsWith("data:")
				|| (appView != null && appView.getWhitelist().isUrlWhiteListed(url))) {
			return false;
		}
		if (cordova != null && cordova.getActivity() != null) {
			try {
				cordova.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			} catch (android.content.ActivityNotFoundException e) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		if (appView != null && appView.pluginManager != null) {
			appView.pluginManager.onReset();
			appView.postMessage("onPageStarted", url);
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		if (appView != null) {
			appView.postMessage("onPageFinished", url);
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// No "onReceivedError" message is posted to the plugins, unlike Cordova, which posts one
		// with the error code, description and URL.
		if (cordova instanceof CordovaActivity) {
			((CordovaActivity) cordova).onReceivedError(errorCode, description, failingUrl);
		}
	}
}
