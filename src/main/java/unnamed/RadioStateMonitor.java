/*
 * Process-wide monitor that reacts to radio state changes by driving a repeating StateCheckTask on
 * a lazily created Timer. setState records the state and URL, then queues checkState on the
 * primary executor. checkState marks activity, works out whether a typing send is due, and starts
 * or restarts the task with the current timeout as its period. After 30 seconds without activity
 * the task queues StateResetRunnable, which stops the task and timer so the next checkState starts
 * over.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Timer;

public class RadioStateMonitor
{
  /**
   * Volatile so the double-checked locking in getInstance publishes a fully built monitor.
   */
  static volatile RadioStateMonitor instance;
  Timer timer;
  StateCheckTask checkTask;
  /**
   * Time of the last checkState call; StateCheckTask compares its age to 30 seconds.
   */
  long lastActive;
  /**
   * Time the task last queued a typing send; 0 means none since the last reset.
   */
  long lastTyping;
  /**
   * False until the first checkState and again after a reset; its change to true is what starts
   * the periodic task.
   */
  boolean connected;
  RadioState state = RadioState.Init;
  String currentUrl;
  Runnable resetRunnable;
  /**
   * Set by checkState and cleared by the task when it queues the send.
   */
  boolean pendingSend;
  Runnable stateCheckRunnable = new StateCheckRunnable(this);
  
  public static final RadioStateMonitor getInstance()
  {
    if (instance == null) {
      synchronized (RadioStateMonitor.class)
      {
        if (instance == null) {
          instance = new RadioStateMonitor();
        }
      }
    }
    return instance;
  }
  
  private RadioStateMonitor()
  {
    this.resetRunnable = new StateResetRunnable(this);
  }
  
  protected final void checkState()
  {
    FeatureFlags setting = Localization.getInstance().settings;
    long timeoutMs = TimeoutConfig.getInstance().getTimeoutMs();
    
    long now = System.currentTimeMillis();
    
    boolean typing = (setting.typingHintEnabled) && (this.state == RadioState.Typing);
    // idle is true when no send is recorded or the last one is older than typingIntervalFactor
    // times the timeout. With a 2800 ms timeout and a factor of 2 the limit is 5600 ms, so a send
    // 6000 ms ago counts as idle and one 5000 ms ago does not.
    boolean idle = (this.lastTyping == 0L) || (now - this.lastTyping > setting.typingIntervalFactor * timeoutMs);
    this.pendingSend = ((typing) && (idle));
    this.lastActive = now;
    boolean oldValue = this.connected;
    this.connected = true;
    // Only the false-to-true change starts a task, so repeated calls while connected leave the
    // running task alone unless a send is pending.
    if (oldValue != this.connected)
    {
      if (this.checkTask != null)
      {
        this.checkTask.cancel();
        this.checkTask = null;
      }
      this.checkTask = new StateCheckTask(this);
      getTimer().schedule(this.checkTask, 0L, timeoutMs);
    }
    else if (this.pendingSend)
    {
      // A pending send restarts the task with no delay, so it runs at once instead of waiting a
      // full period.
      if (this.checkTask != null)
      {
        this.checkTask.cancel();
        this.checkTask = null;
      }
      this.checkTask = new StateCheckTask(this);
      getTimer().schedule(this.checkTask, 0L, timeoutMs);
    }
  }
  
  public final void setState(RadioState state, String url)
  {
    this.state = state;
    this.currentUrl = url;
    
    // The check runs on the primary executor, not on the caller's thread.
    ExecutorManager.getInstance().executePrimary(this.stateCheckRunnable);
  }
  
  public final void scheduleReset()
  {
    ExecutorManager.getInstance().executePrimary(this.resetRunnable);
  }
  
  private synchronized Timer getTimer()
  {
    if (this.timer == null) {
      this.timer = new Timer();
    }
    return this.timer;
  }
  
  /**
   * Returns null when there is no available endpoint, when the connection is not long-polling, or
   * on ConnectionException or RequestException (a stop window is open).
   */
  public static LongPollingConnection getConnection()
  {
    try
    {
      ConnectionSelector selector = ConnectionSelector.getInstance();
      
      ConnectivityManager connMgr = (ConnectivityManager)AppContextProvider.getContext().getSystemService("connectivity");
      NetworkInfo activeInfo = connMgr == null ? null : connMgr.getActiveNetworkInfo();
      boolean isWifi = false;
      if (activeInfo != null) {
        // Type 1 is Android's TYPE_WIFI; with no active network the link is treated as not Wi-Fi.
        isWifi = activeInfo.getType() == 1;
      }
      Endpoint endpoint = selector.selectConnection(isWifi, ProxyType.NORMAL);
      if ((endpoint != null) && (endpoint.isAvailable()))
      {
        BaseConnection connection = ConnectionPool.getInstance().acquireConnection(endpoint, ProxyType.NORMAL);
        if ((connection != null) && ((connection instanceof LongPollingConnection))) {
          return (LongPollingConnection)connection;
        }
      }
    }
    catch (ConnectionException ignored) {}
    catch (RequestException ignored) {}
    return null;
  }
}
