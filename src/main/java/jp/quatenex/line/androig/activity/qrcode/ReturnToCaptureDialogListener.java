/*
 * Used by QRCodeResultTask for NOT_ALLOWED_SECONDARY_DEVICE: opens QRCodeCaptureActivity2 and
 * finishes the current activity, so the user is back on the scanner.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.content.DialogInterface;
import android.content.Intent;

final class ReturnToCaptureDialogListener implements DialogInterface.OnClickListener {
    final QRCodeLoggedInActivity activity;

    ReturnToCaptureDialogListener(QRCodeLoggedInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(this.activity, QRCodeCaptureActivity2.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
