/*
 * Process-wide singleton that delivers VoIP status events to one listener at a time: the one
 * registered under the key last given to setCurrentKey. Delivery runs inline on the thread that
 * created the bus and is posted to the main looper from any other thread. The stored activity ties
 * the bus to a screen, and unregistering that same activity clears all listeners.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

public class EventBus
{
  private static volatile EventBus instance = null;
  private ConcurrentHashMap<Object, VoipEventListener> listeners = new ConcurrentHashMap();

  private Object currentKey = null;
  /**
   * This is captured when the singleton is first built, so the inline path is taken only on the
   * thread that first called getInstance.
   */
  private Thread mainThread = Thread.currentThread();
  private Handler mainHandler = new Handler(Looper.getMainLooper());
  private Activity activity;

  private EventBus() {}

  public static EventBus getInstance()
  {
    if (instance == null) {
      synchronized (EventBus.class) {
        if (instance == null) {
          instance = new EventBus();
        }
      }
    }

    return instance;
  }

  public final boolean registerListener(Object key, VoipEventListener listener)
  {
    // An existing entry for the key is never replaced; in that case the method returns false.
    if (!this.listeners.containsKey(key)) {
      this.listeners.putIfAbsent(key, listener);
      return true;
    }

    return false;
  }

  public final void postEvent(VoipStatus eventId)
  {
    dispatchEvent(eventId, null);
  }

  public final void setCurrentKey(Object key)
  {
    this.currentKey = key;
  }

  public final void setActivity(Activity activity)
  {
    this.activity = activity;
  }

  /**
   * Returns true only when a listener exists for the current key. With no key, no listeners or no
   * match, the event is dropped and false is returned, which callers such as NetworkStateHandler
   * use to retry on a later tick.
   */
  public final boolean dispatchEvent(VoipStatus id, Object param)
  {
    boolean triggered = false;
    if (this.listeners == null) return triggered;
    if (this.listeners.isEmpty()) return triggered;
    if (this.currentKey == null) return triggered;

    VoipEventListener l = (VoipEventListener)this.listeners.get(this.currentKey);
    if (l != null)
    {
      if (this.mainThread == Thread.currentThread()) {
        l.onEvent(id, param);
      } else {
        EventDispatchTask2 task = new EventDispatchTask2(this, l, id, param);
        this.mainHandler.post(task);
      }
      triggered = true;
    }
    return triggered;
  }

  public final void unregisterActivity(Activity activity)
  {
    // A null or different activity leaves the listeners in place.
    if ((this.activity == null) || (!this.activity.equals(activity))) {
      return;
    }

    clearListeners();
    this.activity = null;
  }

  public final void clearListeners()
  {
    if (this.listeners == null)
      return;
    this.listeners.clear();
  }

  public final int getListenerCount()
  {
    int count = 0;
    if (this.listeners != null)
      count = this.listeners.size();
    return count;
  }

  public static void notifyEvent(VoipStatus state, Object param) {
    getInstance().dispatchEvent(state, param);
  }

  public static void notifyEvent(VoipStatus state) {
    getInstance().dispatchEvent(state, null);
  }

  /**
   * The status is stored in VoipInfo before dispatching, so it is recorded even when no listener
   * receives the event.
   */
  public static void recordAndNotify(VoipStatus state) {
    VoipInfo.setStatus(state);
    getInstance().dispatchEvent(state, null);
  }
}
