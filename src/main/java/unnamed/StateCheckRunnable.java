/*
 * Queued by RadioStateMonitor.setState; it runs checkState on the singleton held in
 * RadioStateMonitor.instance.
 */
package unnamed;

final class StateCheckRunnable
  implements Runnable
{
  final RadioStateMonitor monitor;
  
  StateCheckRunnable(RadioStateMonitor monitor)
  {
    this.monitor = monitor;
  }
  
  @Override
  public final void run()
  {
    RadioStateMonitor.instance.checkState();
  }
}
