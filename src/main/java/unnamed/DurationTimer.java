/*
 * Starts and stops the once-a-second loop in DurationHandler. The running flag makes repeated
 * start or stop calls do nothing, and stop removes the pending tick.
 */
package unnamed;

import android.os.Handler;

public final class DurationTimer
{
  private Handler handler = new DurationHandler(this);
  private boolean running;

  public final void start()
  {
    if (!this.running)
    {
      this.running = true;
      this.handler.sendEmptyMessage(1000);
    }
  }

  public final void stop()
  {
    if (this.running)
    {
      this.running = false;
      this.handler.removeMessages(1000);
    }
  }
}
