/*
 * Reports whether the device is online by reading network info through NetworkMonitor, from one
 * shared instance.
 */
package unnamed;

import android.content.Context;

/**
 * Answers whether the device is online right now.
 */
public final class NetworkStateChecker
{
    private static final NetworkStateChecker instance = new NetworkStateChecker();

    private NetworkStateChecker()
    {
    }

    public static NetworkStateChecker getInstance()
    {
        return instance;
    }

    public final boolean isConnected(Context context)
    {
        // A null info counts as offline rather than failing.
        LineNetworkInfo info = NetworkMonitor.readNetworkInfo(context);
        return info != null && info.isConnected();
    }
}
