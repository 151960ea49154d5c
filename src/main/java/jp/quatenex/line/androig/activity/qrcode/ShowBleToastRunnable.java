/*
 * Runs on the UI thread with text received over the link and hands it to the activity's scan
 * handling tagged as BLE. When that reports the text handled, it shows a short toast and stops the
 * link, unless onDestroy has already cleared the link manager.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.widget.Toast;

import jp.quatenex.line.androig.model.PairingMethod;

final class ShowBleToastRunnable
  implements Runnable
{
  final CaptureStatusListener listener;
  final String message;

  ShowBleToastRunnable(CaptureStatusListener paramCaptureStatusListener, String paramString)
  {
    this.listener = paramCaptureStatusListener;
    this.message = paramString;
  }

  public final void run()
  {
    if (QRCodeCaptureActivity2.handleScannedText(this.listener.activity, this.message, PairingMethod.BLE))
    {
      Toast.makeText(this.listener.activity.getApplicationContext(), 2131168423, 0).show();
      if (this.listener.activity.linkManager != null)
        this.listener.activity.linkManager.stop();
    }
  }
}
