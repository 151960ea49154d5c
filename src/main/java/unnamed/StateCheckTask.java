/*
 * Periodic body of the radio monitor's timer. While the last activity is under 30 seconds old, it
 * looks up the long-polling connection and acts by state. DCH reports an active state on 3G; FACH
 * and Typing either send a due typing request or report an inactive state on 3G; Init does
 * nothing. Older activity queues a reset that stops this task.
 */
package unnamed;

import java.util.TimerTask;

public final class StateCheckTask
  extends TimerTask
{
  final RadioStateMonitor monitor;
  
  public StateCheckTask(RadioStateMonitor monitor)
  {
    this.monitor = monitor;
  }
  
  @Override
  public final void run()
  {
    RadioStateMonitor monitor = RadioStateMonitor.instance;
    
    long now = System.currentTimeMillis();
    if (now - monitor.lastActive < 30000L)
    {
      LongPollingConnection connection = RadioStateMonitor.getConnection();
      // With no long-polling connection the run does nothing.
      if (connection != null)
      {
        NetworkType type = NetworkMonitor.getInstance().getNetworkType();
        boolean radio3G = (type != null) && (type.equals(NetworkType.NETWORK_3G));
        switch (monitor.state)
        {
        case DCH: 
          if (radio3G) {
            try
            {
              connection.sendActiveState(true);
            }
            catch (ConnectionException ex)
            {
              // A failed report ends only this run; the task stays scheduled.
              return;
            }
          }
          break;
        case FACH: 
        case Typing: 
          if ((monitor.pendingSend) && (monitor.currentUrl != null) && (monitor.currentUrl.length() > 0))
          {
            // lastTyping is stamped and pendingSend cleared before queuing, so the next checkState
            // measures idleness from this send.
            monitor.lastTyping = now;
            monitor.pendingSend = false;
            String url = monitor.currentUrl;
            ExecutorManager.getInstance().executeRequest(new PendingSendTask(connection, url));
          }
          else if (radio3G) {
            try
            {
              connection.sendActiveState(false);
            }
            catch (ConnectionException ex) {}
          }
          break;
        }
      }
    }
    else
    {
      monitor.scheduleReset();
    }
  }
}
