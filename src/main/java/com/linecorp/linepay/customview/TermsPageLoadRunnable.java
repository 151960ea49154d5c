/*
 * Runs 500 ms after a page finishes loading. It marks the fragment's web zoom as ready, then calls
 * onAccept on termsCallback if one is set.
 */
package com.linecorp.linepay.customview;

final class TermsPageLoadRunnable implements Runnable {
    final TermsWebViewClient client;

    TermsPageLoadRunnable(final TermsWebViewClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        this.client.fragment.webZoom.ready = true;
        if (this.client.fragment.termsCallback != null) {
            this.client.fragment.termsCallback.onAccept();
        }
    }
}
