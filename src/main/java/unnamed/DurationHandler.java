/*
 * Ticks once a second while DurationTimer runs. Each tick sends the primary session's duration
 * from VoipCallManager to the EventBus and reschedules itself with message code 1000.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class DurationHandler extends Handler
{
  final DurationTimer timer;
  private EventBus eventBus = EventBus.getInstance();

  DurationHandler(DurationTimer t)
  {
    this.timer = t;
  }

  public final void handleMessage(Message msg)
  {
    super.handleMessage(msg);

    int duration = VoipCallManager.getInstance().getSessionFlag();
    // With no session the duration is 0, which is still dispatched; only negative values are
    // skipped.
    if (duration >= 0)
    {
      this.eventBus.dispatchEvent(VoipStatus.EVENT_DURATION_CHANGED, Integer.valueOf(duration));
    }

    sendEmptyMessageDelayed(1000, 1000L);
  }
}
