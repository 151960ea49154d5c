package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners whenever the device's connectivity changes: connected, disconnected or
 * switched network. It listens to NetworkMonitor while it has listeners of its own.
 */
public final class ConnectivityMonitor implements NetworkListener {
    private static final ConnectivityMonitor INSTANCE = new ConnectivityMonitor();

    private final CopyOnWriteArrayList<ConnectivityListener> listeners = new CopyOnWriteArrayList<ConnectivityListener>();

    private ConnectivityMonitor() {
    }

    public static ConnectivityMonitor getInstance() {
        return INSTANCE;
    }

    public final synchronized void addListener(ConnectivityListener listener) {
        if (listener != null && listeners.addIfAbsent(listener) && listeners.size() == 1) {
            NetworkMonitor.getInstance().addListener(this);
        }
    }

    public final synchronized void removeListener(ConnectivityListener listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            NetworkMonitor.getInstance().removeListener(this);
        }
    }

    private void notifyListeners() {
        for (ConnectivityListener listener : listeners) {
            listener.onConnectivityChanged();
        }
    }

    @Override
    public final void onDisconnected() {
        notifyListeners();
    }

    @Override
    public final void onConnected(LineNetworkInfo info) {
        notifyListeners();
    }

    @Override
    public final void onChanged(LineNetworkInfo info) {
        notifyListeners();
    }
}
