/*
 * Keeps one process-wide view of connectivity and passes system connectivity broadcasts on to two
 * kinds of listeners. Adding the first listener registers a receiver on the application context
 * and records the current network, and removing the last one unregisters it. Each broadcast
 * updates state and the last seen network under the lock, then calls listeners from copies taken
 * there. While no receiver is registered, getState reads the system on each call instead of
 * trusting the cached value.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the device's connectivity and tells listeners when the connection comes, goes or
 * changes. The receiver is registered while anyone listens. States: 0 not known yet, 1
 * connected, 2 disconnected.
 */
public final class NetworkMonitor
{
    public static final int STATE_UNKNOWN = 0;
    public static final int STATE_CONNECTED = 1;
    public static final int STATE_DISCONNECTED = 2;

    private static final NetworkMonitor instance = new NetworkMonitor();

    /**
     * Both lists keep the receiver registered; addListener refuses null and duplicates.
     */
    private final List<NetworkChangeListener> changeListeners = new ArrayList<NetworkChangeListener>();
    private final List<NetworkListener> networkListeners = new ArrayList<NetworkListener>();
    /**
     * Non-null exactly while registered. registeredContext is the context it was registered on,
     * needed to unregister it.
     */
    private BroadcastReceiver receiver;
    private Context registeredContext;
    /**
     * Guarded by this; holds one of the three STATE_ constants.
     */
    private int state = STATE_UNKNOWN;
    /**
     * Network seen at the last broadcast or at registration, used to tell a new connection from a
     * switch between networks.
     */
    private LineNetworkInfo lastInfo;

    private NetworkMonitor()
    {
    }

    public static NetworkMonitor getInstance()
    {
        return instance;
    }

    /** The connection state, read from the system when no broadcast has been seen yet. */
    public final synchronized int getState()
    {
        // Without a receiver nothing refreshes the cache, so the system is asked directly.
        if (state == STATE_UNKNOWN || receiver == null)
        {
            LineNetworkInfo info = readNetworkInfo(ContextHolder.getContext());
            // With neither a context nor network info nothing is known, so the previous value
            // stays, possibly STATE_UNKNOWN.
            if (info != null || ContextHolder.getContext() != null)
            {
                state = info != null && info.isConnected() ? STATE_CONNECTED : STATE_DISCONNECTED;
            }
        }
        return state;
    }

    public final int getStatus()
    {
        return getState();
    }

    /** The kind of the active network, or null when there is none. */
    public final NetworkType getNetworkType()
    {
        LineNetworkInfo info = readNetworkInfo(ContextHolder.getContext());
        return info == null ? null : info.networkType;
    }

    public final NetworkState getNetworkState(Context context)
    {
        LineNetworkInfo info = readNetworkInfo(context);
        if (info == null)
        {
            // No active network gives a disconnected state with a null type.
            return new NetworkState(null, false);
        }
        return new NetworkState(info.networkType, info.isConnected());
    }

    public final synchronized void addListener(NetworkChangeListener listener)
    {
        // Adding the same listener again is ignored, so a single remove undoes it.
        if (listener != null && !changeListeners.contains(listener))
        {
            changeListeners.add(listener);
            registerIfNeeded();
        }
    }

    public final synchronized void removeListener(NetworkChangeListener listener)
    {
        // Removing a listener that was never added is harmless; the receiver is still dropped once
        // both lists are empty.
        changeListeners.remove(listener);
        unregisterIfUnused();
    }

    public final synchronized void addListener(NetworkListener listener)
    {
        if (listener != null && !networkListeners.contains(listener))
        {
            networkListeners.add(listener);
            registerIfNeeded();
        }
    }

    public final synchronized void removeListener(NetworkListener listener)
    {
        networkListeners.remove(listener);
        unregisterIfUnused();
    }

    private void registerIfNeeded()
    {
        if (receiver != null)
        {
            return;
        }
        Context context = ContextHolder.getContext();
        // The listener stays listed, but the receiver is registered only when a later new listener
        // finds a context.
        if (context == null)
        {
            return;
        }
        registeredContext = context.getApplicationContext();
        // Seeding lastInfo and state here lets the first broadcast tell a fresh connection from a
        // change of network.
        lastInfo = readNetworkInfo(registeredContext);
        state = lastInfo != null && lastInfo.isConnected() ? STATE_CONNECTED : STATE_DISCONNECTED;
        receiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context ctx, Intent intent)
            {
                onConnectivityChanged(readNetworkInfo(ctx));
            }
        };
        registeredContext.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void unregisterIfUnused()
    {
        // Stays registered while either list holds a listener.
        if (receiver != null && changeListeners.isEmpty() && networkListeners.isEmpty())
        {
            registeredContext.unregisterReceiver(receiver);
            receiver = null;
            registeredContext = null;
        }
    }

    void onConnectivityChanged(LineNetworkInfo info)
    {
        List<NetworkChangeListener> changes;
        List<NetworkListener> listeners;
        LineNetworkInfo previous;
        // Listeners run outside the lock on copies, so a listener may add or remove listeners
        // during its callback.
        synchronized (this)
        {
            previous = lastInfo;
            lastInfo = info;
            state = info != null && info.isConnected() ? STATE_CONNECTED : STATE_DISCONNECTED;
            changes = new ArrayList<NetworkChangeListener>(changeListeners);
            listeners = new ArrayList<NetworkListener>(networkListeners);
        }
        boolean connected = info != null && info.isConnected();
        boolean wasConnected = previous != null && previous.isConnected();
        // These listeners hear every broadcast, even one that repeats the previous state.
        for (NetworkChangeListener listener : changes)
        {
            if (connected)
            {
                listener.onConnected();
            }
            else
            {
                listener.onDisconnected();
            }
        }
        for (NetworkListener listener : listeners)
        {
            // Example: Wi-Fi connected, then mobile connected: wasConnected and connected are both
            // true, so onChanged gets the mobile info. Going from no network to Wi-Fi calls
            // onConnected instead.
            if (!connected)
            {
                listener.onDisconnected();
            }
            else if (!wasConnected)
            {
                listener.onConnected(info);
            }
            else
            {
                listener.onChanged(info);
            }
        }
    }

    /** The active network as a LineNetworkInfo, or null when there is none. */
    static LineNetworkInfo readNetworkInfo(Context context)
    {
        if (context == null)
        {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = manager == null ? null : manager.getActiveNetworkInfo();
        if (active == null)
        {
            return null;
        }
        // The raw subtype is kept in the result and also refines mobile networks into generations.
        int subtype = active.getSubtype();
        return new LineNetworkInfo(toNetworkType(active.getType(), subtype), subtype, active.getState());
    }

    private static NetworkType toNetworkType(int type, int subtype)
    {
        // Wi-Fi and WiMAX ignore the subtype, only mobile goes on to the subtype switch, and any
        // other type is unknown. Example: TYPE_MOBILE with NETWORK_TYPE_LTE gives NETWORK_4G, with
        // NETWORK_TYPE_HSPA NETWORK_3dot5G.
        switch (type)
        {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_WIFI;
            case ConnectivityManager.TYPE_WIMAX:
                return NetworkType.NETWORK_WIMAX;
            case ConnectivityManager.TYPE_MOBILE:
                break;
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
        switch (subtype)
        {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetworkType.NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return NetworkType.NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NetworkType.NETWORK_3dot5G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetworkType.NETWORK_4G;
            // Any mobile subtype not listed above maps to unknown rather than a guessed
            // generation.
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }
}
