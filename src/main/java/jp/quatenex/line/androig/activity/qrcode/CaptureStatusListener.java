/*
 * Receives offline-link callbacks and moves each onto the capture activity's UI thread with
 * runOnUiThread. Messages go to ShowBleToastRunnable and state changes go to StatusChangeRunnable,
 * both of which read this listener's activity field.
 */
package jp.quatenex.line.androig.activity.qrcode;

import unnamed.BeaconEvent;
import unnamed.OfflineLinkListener;

final class CaptureStatusListener
  implements OfflineLinkListener
{
  final QRCodeCaptureActivity2 activity;

  CaptureStatusListener(QRCodeCaptureActivity2 paramQRCodeCaptureActivity2)
  {
    this.activity = paramQRCodeCaptureActivity2;
  }

  public final void onMessage(String paramString)
  {
    this.activity.runOnUiThread(new ShowBleToastRunnable(this, paramString));
  }

  public final void onStateChanged(BeaconEvent paramBeaconEvent)
  {
    this.activity.runOnUiThread(new StatusChangeRunnable(this, paramBeaconEvent));
  }
}
