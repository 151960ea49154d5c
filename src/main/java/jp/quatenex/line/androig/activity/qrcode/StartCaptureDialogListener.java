/*
 * Used by QRCodeResultTask for NOT_AVAILABLE_SESSION: starts QRCodeCaptureActivity2 for a new scan
 * and finishes the current activity.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.content.DialogInterface;
import android.content.Intent;

final class StartCaptureDialogListener implements DialogInterface.OnClickListener {
    final QRCodeLoggedInActivity activity;

    StartCaptureDialogListener(QRCodeLoggedInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(this.activity, QRCodeCaptureActivity2.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
