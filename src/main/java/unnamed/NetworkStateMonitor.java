/*
 * Tells registered NetworkStateListeners when the device's connected network type changes, using
 * one shared instance. The first listener added registers a connectivity broadcast receiver on the
 * application context and records the current type as the baseline. Removing the last listener
 * unregisters the receiver. Each broadcast re-reads the type and notifies every listener only when
 * it differs from the last one seen, so repeated broadcasts for the same network are dropped.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.freecall.NetworkStateListener;

/**
 * Watches the connection during calls: while listeners are registered it listens for
 * connectivity broadcasts and tells them when the network type or availability changed.
 */
public final class NetworkStateMonitor {

    private static final NetworkStateMonitor INSTANCE = new NetworkStateMonitor();

    /**
     * Copy-on-write so the broadcast loop can iterate while listeners are added or removed without
     * a ConcurrentModificationException.
     */
    private final List<NetworkStateListener> listeners = new CopyOnWriteArrayList<NetworkStateListener>();
    private BroadcastReceiver receiver;
    /** Type of the last connected network, -1 when none was connected. */
    private int lastType = -2;

    private NetworkStateMonitor() {
    }

    public static NetworkStateMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(NetworkStateListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        if (receiver == null) {
            Context context = ApplicationHolder.getApplication();
            // The baseline is taken before registering, so the first broadcast only notifies if
            // the type has moved on from this value.
            lastType = currentType(context);
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onConnectivityChanged(context);
                }
            };
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public synchronized void removeListener(NetworkStateListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty() && receiver != null) {
            try {
                ApplicationHolder.getApplication().unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // already unregistered
            }
            receiver = null;
        }
    }

    final void onConnectivityChanged(Context context) {
        int type = currentType(context);
        // Example: Wi-Fi drops to nothing, so the type goes from the Wi-Fi type to -1 and
        // listeners fire; a second broadcast still at -1 returns here.
        if (type == lastType) {
            return;
        }
        lastType = type;
        for (NetworkStateListener listener : listeners) {
            listener.onNetworkChanged();
        }
    }

    private static int currentType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected() ? info.getType() : -1;
    }
}
