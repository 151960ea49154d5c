/*
 * Starts and stops the NetworkStateHandler loop. Each start resets the last reported state to 0,
 * so the first tick reports only a low level.
 */
package unnamed;

import android.os.Handler;

public final class NetworkStatePoller
{
  private Handler handler = new NetworkStateHandler(this);
  private boolean running;
  int lastState = 0;

  public final void start()
  {
    if (!this.running)
    {
      this.running = true;
      this.lastState = 0;
      this.handler.sendEmptyMessage(2000);
    }
  }

  public final void stop()
  {
    if (this.running)
    {
      this.running = false;
      this.handler.removeMessages(2000);
    }
  }
}
