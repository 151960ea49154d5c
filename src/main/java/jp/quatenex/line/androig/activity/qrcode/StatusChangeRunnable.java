/*
 * Maps each link state event to button updates on the capture activity, running on the UI thread.
 * Audio start shows and activates the audio buttons, and audio stop or failure hides them and
 * resets the status text. BLE scan start, stop and failure switch the BLE buttons' activated
 * state; any other event does nothing.
 */
package jp.quatenex.line.androig.activity.qrcode;

import unnamed.BeaconEvent;

final class StatusChangeRunnable
  implements Runnable
{
  final CaptureStatusListener listener;
  final BeaconEvent event;

  StatusChangeRunnable(CaptureStatusListener paramCaptureStatusListener, BeaconEvent paramBeaconEvent)
  {
    this.listener = paramCaptureStatusListener;
    this.event = paramBeaconEvent;
  }

  public final void run()
  {
    switch (this.event)
    {
    case AUDIO_LINK_STARTED:
      QRCodeCaptureActivity2.showAudioLinkActive(this.listener.activity);
      break;
    case AUDIO_LINK_STOPPED:
    case AUDIO_LINK_START_FAILED:
      QRCodeCaptureActivity2.hideAudioLink(this.listener.activity);
      break;
    case BLE_SCAN_STARTED:
      QRCodeCaptureActivity2.setBleButtonsActivated(this.listener.activity, true);
      break;
    case BLE_SCAN_STOPPED:
    case BLE_SCAN_FAILED:
      QRCodeCaptureActivity2.setBleButtonsActivated(this.listener.activity, false);
      break;
    default:
      break;
    }
  }
}
