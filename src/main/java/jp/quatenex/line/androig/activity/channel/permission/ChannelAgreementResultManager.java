/*
 * Broadcasts channel agreement outcomes across the process. Listeners register through addListener
 * and are held weakly. The approval activity calls notifyAllowed or notifyCancelled when it ends,
 * and clearListeners when it is destroyed. Each notify copies the list under the object lock, then
 * calls the listeners outside it.
 */
package jp.quatenex.line.androig.activity.channel.permission;

import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.DebugMode;

@Deprecated
public class ChannelAgreementResultManager
{
  /**
   * volatile lets the double-checked locking in getInstance publish a fully built instance.
   */
  private static volatile ChannelAgreementResultManager instance;
  private List<WeakReference<ChannelAgreementResultListener>> listeners = new ArrayList<>();
  
  private ChannelAgreementResultManager() {}
  
  public static ChannelAgreementResultManager getInstance()
  {
    if (instance == null) {
      synchronized (ChannelAgreementResultManager.class)
      {
        if (instance == null) {
          instance = new ChannelAgreementResultManager();
        }
      }
    }
    return instance;
  }
  
  public final void notifyCancelled()
  {
    List<WeakReference<ChannelAgreementResultListener>> snapshot;
    synchronized (this)
    {
      // Copying first means listener calls run without holding the lock, and a listener that adds
      // or clears listeners does not disturb this loop.
      snapshot = new ArrayList<>(this.listeners);
    }
    for (WeakReference<ChannelAgreementResultListener> reference : snapshot)
    {
      // One listener throwing does not stop the rest; the error is logged only in debug mode.
      try
      {
        ChannelAgreementResultListener listener = reference.get();
        // Collected listeners are skipped, but their references stay in the list until
        // clearListeners.
        if (listener != null) {
          listener.onCancelled();
        }
      }
      catch (Throwable e)
      {
        if (DebugMode.isEnabled()) {
          Log.e("ChannelAgreementResultManager", "Error while cancelling", e);
        }
      }
    }
  }
  
  public final void notifyAllowed(String mid)
  {
    List<WeakReference<ChannelAgreementResultListener>> snapshot;
    synchronized (this)
    {
      snapshot = new ArrayList<>(this.listeners);
    }
    for (WeakReference<ChannelAgreementResultListener> reference : snapshot)
    {
      try
      {
        ChannelAgreementResultListener listener = reference.get();
        if (listener != null) {
          listener.onAllowed(mid);
        }
      }
      catch (Throwable e)
      {
        if (DebugMode.isEnabled()) {
          Log.e("ChannelAgreementResultManager", "Error while allowing", e);
        }
      }
    }
  }
  
  public final void addListener(ChannelAgreementResultListener listener)
  {
    // Null is ignored; adding the same listener twice means it is called twice.
    if (listener == null) {
      return;
    }
    synchronized (this)
    {
      this.listeners.add(new WeakReference<>(listener));
    }
  }
  
  public final void clearListeners()
  {
    synchronized (this)
    {
      this.listeners.clear();
    }
  }
}
