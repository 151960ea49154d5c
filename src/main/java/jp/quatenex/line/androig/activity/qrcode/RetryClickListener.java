/*
 * View click handler that retries by calling startLoading on the QRCodeLoggedInActivity; the
 * clicked view is ignored.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final QRCodeLoggedInActivity activity;

    RetryClickListener(QRCodeLoggedInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startLoading();
    }
}
