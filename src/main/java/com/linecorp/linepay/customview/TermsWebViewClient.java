/*
 * WebViewClient for TermsAndConditionsFragment. It reports finished loads and load errors to the
 * fragment's termsCallback, sends link navigation out through an intent, and passes zoom changes
 * to the fragment's webZoom.
 */
package com.linecorp.linepay.customview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class TermsWebViewClient extends WebViewClient {
    final TermsAndConditionsFragment fragment;

    TermsWebViewClient(final TermsAndConditionsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(final WebView webView, final String s) {
        super.onPageFinished(webView, s);
        // Each page finish while pageLoaded is false posts a TermsPageLoadRunnable 500 ms later,
        // so the ready flag and onAccept come after that pause.
        if (!this.fragment.pageLoaded) {
            webView.postDelayed(new TermsPageLoadRunnable(this), 500L);
        }
    }

    @Override
    public final void onReceivedError(final WebView webView, final int n, final String s, final String s2) {
        super.onReceivedError(webView, n, s, s2);
        TermsAndConditionsFragment.onWebError(this.fragment);
        if (this.fragment.termsCallback != null) {
            this.fragment.termsCallback.onDecline();
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
        // While the activity is finishing, returning false lets the WebView load the URL itself.
        // Otherwise a VIEW intent opens it, and returning true keeps the WebView from loading it.
        if (this.fragment.getActivity().isFinishing()) {
            return false;
        }
        this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(s)));
        return true;
    }

    @Override
    public final void onScaleChanged(final WebView webView, final float n, final float zoom) {
        super.onScaleChanged(webView, n, zoom);
        this.fragment.webZoom.setZoom(zoom);
    }
}
