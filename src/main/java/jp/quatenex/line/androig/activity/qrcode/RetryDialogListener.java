/*
 * Retry button for the transport error alert from QRCodeResultTask; it calls startLoading on the
 * activity whatever button index arrives.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.content.DialogInterface;

final class RetryDialogListener implements DialogInterface.OnClickListener {
    final QRCodeLoggedInActivity activity;

    RetryDialogListener(QRCodeLoggedInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.startLoading();
    }
}
