/*
 * Stops the radio monitor's periodic checking: it clears connected and lastTyping and cancels both
 * the task and the timer. Because connected is then false, the next checkState starts a new task
 * on a new timer.
 */
package unnamed;

final class StateResetRunnable
  implements Runnable
{
  final RadioStateMonitor monitor;
  
  StateResetRunnable(RadioStateMonitor monitor)
  {
    this.monitor = monitor;
  }
  
  @Override
  public final void run()
  {
    if ((this.monitor.checkTask != null) || (this.monitor.timer != null)) {
      synchronized (this)
      {
        this.monitor.lastTyping = 0L;
        this.monitor.connected = false;
        if (this.monitor.checkTask != null)
        {
          this.monitor.checkTask.cancel();
          this.monitor.checkTask = null;
        }
        if (this.monitor.timer != null)
        {
          // A cancelled Timer cannot schedule again, so it is dropped and getTimer builds a new
          // one.
          this.monitor.timer.cancel();
          this.monitor.timer = null;
        }
      }
    }
  }
}
