package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network and phone state checks for calls.
 */
public final class NetworkUtils
{
    private NetworkUtils()
    {
    }

    /** True when a network is connected. */
    public static boolean isActive(Context context)
    {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected();
    }

    /** True when the connected network is a mobile (cellular) one. */
    public static boolean isCellular(Context context)
    {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** True while the phone rings or a phone call is going on. */
    public static boolean isBusy(Context context)
    {
        if (context == null)
        {
            return false;
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony != null && telephony.getCallState() != TelephonyManager.CALL_STATE_IDLE;
    }

    private static NetworkInfo getActiveNetwork(Context context)
    {
        if (context == null)
        {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
