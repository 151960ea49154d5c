/*
 * Bound to the second button of the confirm dialog in handleScanResult. It clears dialogShowing so
 * new dialogs can appear, restarts the camera preview and restarts the link with the activity's
 * listener.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.content.DialogInterface;

final class RetryDialogClickListener
  implements DialogInterface.OnClickListener
{
  final QRCodeCaptureActivity2 activity;

  RetryDialogClickListener(QRCodeCaptureActivity2 paramQRCodeCaptureActivity2)
  {
    this.activity = paramQRCodeCaptureActivity2;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.activity.dialogShowing = false;
    this.activity.qrCodeController.restartPreview();
    this.activity.linkManager.startCommunication(this.activity.linkListener);
  }
}
