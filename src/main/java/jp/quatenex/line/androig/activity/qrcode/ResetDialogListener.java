package jp.quatenex.line.androig.activity.qrcode;

import android.content.DialogInterface;

final class ResetDialogListener implements DialogInterface.OnClickListener {
    final QRCodeCaptureActivity2 activity;

    ResetDialogListener(QRCodeCaptureActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any button resumes scanning, because which is ignored. The flag is cleared first, then
        // the view and manager restart from lastResult.
        this.activity.capturing = false;
        this.activity.captureView.reset();
        this.activity.captureManager.restart(this.activity.lastResult);
    }
}
