/*
 * Answers whether the device has a usable network via ConnectivityManager. Both public checks ask
 * the active network first and, when there is none, fall back to checkAnyNetwork, which probes
 * individual network types. The boolean passed down selects whether a connecting network counts.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public final class NetworkUtil
{
  public static final boolean isNetworkConnected(Context context)
  {
    ConnectivityManager localConnectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
    boolean ok;
    // Without a ConnectivityManager, or if any call throws, the answer is false.
    if (localConnectivityManager == null)
    {
      ok = false;
    }
    else
    {
      ok = false;
      try
      {
        NetworkInfo localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();
        if (localNetworkInfo != null)
          ok = localNetworkInfo.isConnected();
        else
          ok = checkAnyNetwork(localConnectivityManager, false);
      }
      catch (Exception localException)
      {
      }
    }
    return ok;
  }

  public static final boolean isNetworkConnectingOrConnected(Context context)
  {
    ConnectivityManager localConnectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
    NetworkInfo localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();
    boolean ok;
    if (localNetworkInfo != null)
      ok = localNetworkInfo.isConnectedOrConnecting();
    else
      ok = checkAnyNetwork(localConnectivityManager, true);
    return ok;
  }

  private static boolean checkAnyNetwork(ConnectivityManager paramConnectivityManager, boolean paramBoolean)
  {
    // Probes types 1 and 0, then type 6 only when the parsed SDK level is 8 or higher, then the
    // active network again, stopping at the first match.
    return (checkNetworkInfo(paramConnectivityManager.getNetworkInfo(1), paramBoolean)) || (checkNetworkInfo(paramConnectivityManager.getNetworkInfo(0), paramBoolean)) || ((Integer.parseInt(Build.VERSION.SDK) >= 8) && (checkNetworkInfo(paramConnectivityManager.getNetworkInfo(6), paramBoolean))) || (checkNetworkInfo(paramConnectivityManager.getActiveNetworkInfo(), paramBoolean));
  }

  private static boolean checkNetworkInfo(NetworkInfo paramNetworkInfo, boolean paramBoolean)
  {
    boolean bool = false;
    // A null NetworkInfo, as for an absent network type, counts as not connected.
    if (paramNetworkInfo != null)
    {
      if (paramBoolean)
        bool = paramNetworkInfo.isConnectedOrConnecting();
      else
        bool = paramNetworkInfo.isConnected();
    }
    return bool;
  }
}
