/*
 * Broadcast receiver that turns each broadcast it gets into an EVENT_VIDEO_SCREEN_OFF event, with
 * no data, on the EventBus.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ScreenOffReceiver extends BroadcastReceiver
{
  final ScreenOffReceiverManager manager;

  ScreenOffReceiver(ScreenOffReceiverManager manager)
  {
    this.manager = manager;
  }

  public final void onReceive(Context context, Intent intent) {
    EventBus.notifyEvent(VoipStatus.EVENT_VIDEO_SCREEN_OFF);
  }
}
