/*
 * Scanner callback for the capture screen, set up with layout resource ids; each decoded zxing
 * Result goes to QRCodeCaptureActivity2.handleScannedResult tagged as a QR-code pairing, and
 * onResult always returns true.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.app.Activity;

import jp.quatenex.line.androig.model.PairingMethod;

import com.google.zxing.Result;
import unnamed.ViewRegionTracker;

final class QRCodeCaptureCallback extends ViewRegionTracker {
    final QRCodeCaptureActivity2 activity;

    QRCodeCaptureCallback(QRCodeCaptureActivity2 activity, Activity context) {
        super(context, 2131691652, 2131692750, 2131692750, 2131692751, 2131692751);
        this.activity = activity;
    }

    @Override
    public final boolean onResult(Result result) {
        QRCodeCaptureActivity2.handleScannedResult(this.activity, result, PairingMethod.QR_CODE);
        return true;
    }
}
