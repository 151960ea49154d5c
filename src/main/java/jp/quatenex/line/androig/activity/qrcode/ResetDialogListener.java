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
        // the preview and the link manager stopped by showErrorDialog restart.
        this.activity.dialogShowing = false;
        this.activity.qrCodeController.restartPreview();
        this.activity.linkManager.startCommunication(this.activity.linkListener);
    }
}
