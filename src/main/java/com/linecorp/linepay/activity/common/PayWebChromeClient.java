package com.linecorp.linepay.activity.common;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Uses the page title as the header when the intent gave none.
 */
final class PayWebChromeClient extends WebChromeClient {
    final WebViewActivity activity;

    PayWebChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (!this.activity.hasTitle && title != null) {
            this.activity.setHeaderTitle(title);
        }
    }
}
