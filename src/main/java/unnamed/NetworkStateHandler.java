/*
 * Polls the primary session's network level each second. It reports state 0 for a level of at
 * least 70 and state 2 otherwise, but only when that differs from the poller's last reported
 * state.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class NetworkStateHandler extends Handler
{
  final NetworkStatePoller poller;

  NetworkStateHandler(NetworkStatePoller poller)
  {
    this.poller = poller;
  }

  public final void handleMessage(Message msg)
  {
    super.handleMessage(msg);
    int currentState = 2;
    if (VoipCallManager.getInstance().getSessionLevel() >= 70.0F)
      currentState = 0;
    // lastState changes only if the event was delivered, so a drop to a level of 55 while no
    // listener is registered is sent again on the next tick.
    if ((this.poller.lastState != currentState) && 
      (EventBus.getInstance().dispatchEvent(VoipStatus.EVENT_NETWORK_STATE_CHANGED, Integer.valueOf(currentState))))
    {
      this.poller.lastState = currentState;
    }

    sendEmptyMessageDelayed(2000, 1000L);
  }
}
