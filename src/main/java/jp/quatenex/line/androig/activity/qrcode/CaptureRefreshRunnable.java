/*
 * Polls once a second on the capture activity's handler. While the screen is open and a QR
 * controller exists, it refreshes that controller's orientation, then schedules the next run.
 */
package jp.quatenex.line.androig.activity.qrcode;

final class CaptureRefreshRunnable
  implements Runnable
{
  final QRCodeCaptureActivity2 activity;

  CaptureRefreshRunnable(QRCodeCaptureActivity2 paramQRCodeCaptureActivity2)
  {
    this.activity = paramQRCodeCaptureActivity2;
  }

  public final void run()
  {
    if ((this.activity.qrCodeController != null) && (!this.activity.isClosing()))
      this.activity.qrCodeController.updateOrientation();
    // Reposts the activity's shared refreshRunnable field rather than this, so removeCallbacks on
    // that field in onResume and onPause cancels the loop.
    this.activity.handler.postDelayed(this.activity.refreshRunnable, 1000L);
  }
}
