/*
 * Gives the app one shared client for a bound remote service, reached through the
 * ILineRemoteAccessService held in the remote field. bindService hands the RemoteServiceConnection
 * to the service's bind helper. When the connection reports in, it stores the interface in remote,
 * and from then on each public method forwards to it. Until then, methods that return data ask the
 * local provider from AccessFacade instead, and the rest do nothing. RemoteException is caught in
 * every method, so a failed call leaves the caller with null, false or no effect.
 */
package jp.quatenex.line.androig.common.access.remote;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import java.util.List;

import jp.quatenex.line.androig.analytics.ga.GACustomDimensions;
import jp.quatenex.line.androig.common.access.AccessFacade;

public class LineRemoteAccessClient
{
    /**
     * Created with this client so that onServiceConnected can write the remote field back into it;
     * the same connection object is used for every bindService call.
     */
    private RemoteServiceConnection connection = new RemoteServiceConnection(this);
    private static LineRemoteAccessClient instance;
    /**
     * Package-private so RemoteServiceConnection can set it. It stays null until the service
     * connects, and each method checks it before use.
     */
    ILineRemoteAccessService remote;

    /**
     * remote is filled in later, by the connection's onServiceConnected callback, so calls made
     * before that take the fallback or no-op paths.
     */
    public final void bindService(Context context)
    {
        LineRemoteAccessService.bindToService(context, connection);
    }

    /**
     * Creates the shared instance on the first call and returns that same object afterwards; the
     * class lock makes concurrent first calls agree on a single instance.
     */
    public static LineRemoteAccessClient getInstance()
    {
        synchronized (LineRemoteAccessClient.class)
        {
            if (instance == null)
                synchronized (LineRemoteAccessClient.class)
                {
                    if (instance == null)
                        instance = new LineRemoteAccessClient();
                }
        }
        return instance;
    }

    /**
     * Asks the service to build an Intent from the two strings. Returns null when the service is
     * not connected, when the call fails, or when the service sent back no Intent.
     */
    public final Intent getLaunchIntent(String str_outer_account, String str_account_info)
    {
        try
        {
            if (remote != null)
            {
                return remote.createIntent(str_outer_account, str_account_info);
            }
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sends the service's stop transaction; it does nothing while unbound, and a failure is only
     * printed.
     */
    public final void startService()
    {
        try
        {
            if (remote != null)
            {
                remote.stop();
            }
            return;
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Sends the service's start transaction, with the same null check and error handling as
     * startService.
     */
    public final void stopService()
    {
        try
        {
            if (remote != null)
            {
                remote.start();
            }
            return;
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Forwards to the service's onResume; it does nothing while unbound.
     */
    public final void lockScreen()
    {
        try
        {
            if (remote != null)
            {
                remote.onResume();
            }
            return;
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Forwards to the service's onPause; it does nothing while unbound.
     */
    public final void unlockScreen()
    {
        try
        {
            if (remote != null)
            {
                remote.onPause();
            }
            return;
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Forwards to the service's onClose; it does nothing while unbound.
     */
    public final void refresh()
    {
        try
        {
            if (remote != null)
            {
                remote.onClose();
            }
            return;
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Any exception, from the service or from the local provider, is swallowed and leaves the
     * result null, so callers must handle a null list.
     */
    public final List<SimpleContactDto> getContacts(List<String> mids)
    {
        List<SimpleContactDto> contacts = null;
        try
        {
            // without a bound service the local provider answers
            contacts = remote != null ? remote.getContacts(mids) : AccessFacade.getProvider().getContactsByMid(mids);
        }
        catch (Exception e)
        {
        }
        return contacts;
    }

    public final String lookupString(String str_account)
    {
        String value = null;
        try
        {
            // Uses the same remote-or-local split as getContacts; the local path calls resolveUrl
            // with true, the same call the service implementation makes.
            value = remote != null ? remote.getAccountInfo(str_account) : AccessFacade.getProvider().resolveUrl(str_account, true);
        }
        catch (Exception e)
        {
        }
        return value;
    }

    public final List<String> listByKey(String str_account)
    {
        List<String> ids = null;
        try
        {
            // The local fallback lists files for the key, the same provider call the service side
            // makes in getIds.
            ids = remote != null ? remote.getIds(str_account) : AccessFacade.getProvider().listFiles(str_account);
        }
        catch (Exception e)
        {
        }
        return ids;
    }

    /**
     * Acts only when bound. With no service there is no local fallback, and any exception is
     * dropped without a trace.
     */
    public final void clearEntry(String str_account)
    {
        try
        {
            if (remote != null)
            {
                remote.setAccount(str_account);
            }
            return;
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Returns false when unbound or on any exception; otherwise it returns the service's answer.
     */
    public final boolean isEnabled()
    {
        try
        {
            if (remote != null)
            {
                return remote.isReady();
            }
        }
        catch (Exception e)
        {
            return false;
        }
        return false;
    }

    /**
     * Passes a null dimensions value through as-is; the proxy encodes it as a zero flag.
     */
    public final void logEvent(String name, GACustomDimensions dimensions, String value)
    {
       try
      {
          if (remote != null)
          {
              remote.sendEvent(name, dimensions, value);
          }
          return;
      }
      catch (RemoteException e)
      {
          e.printStackTrace();
          return;
      }
    }

    /**
     * Like logEvent, but with category, action and label in place of the single name.
     */
    public final void logEventWithValues(String category, String action, String label, GACustomDimensions dimensions, String value)
    {
         try
        {
            if (remote != null)
            {
                remote.sendLog(category, action, label, dimensions, value);
            }
            return;
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
            return;
        }
    }
}
