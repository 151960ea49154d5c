package com.linecorp.linepay.activity.common;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the allowed help and support pages inside the WebView and hands every other link to an
 * outside app. A failed load shows the error view; otherwise the loading view goes once the page
 * is finished.
 */
final class PayWebViewClient extends WebViewClient {
    final WebViewActivity activity;

    PayWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || this.activity.isAllowedUrl(url)) {
            return false;
        }
        this.activity.openExternal(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!this.activity.pageLoadFailed) {
            this.activity.hideLoading();
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        this.activity.pageLoadFailed = true;
        this.activity.showErrorView((Throwable) null);
    }
}
