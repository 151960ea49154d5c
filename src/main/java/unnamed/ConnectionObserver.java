package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's connection state to the talk server, from the state changes its connections report:
 * Connected while at least one connection is open, Closed otherwise. Listeners hear each change
 * of that overall state.
 */
public final class ConnectionObserver {
    private final Set<BaseConnection> openConnections =
            Collections.newSetFromMap(new IdentityHashMap<BaseConnection, Boolean>());
    private final CopyOnWriteArrayList<ConnectionStateListener> listeners = new CopyOnWriteArrayList<ConnectionStateListener>();
    private volatile ConnectionState state = ConnectionState.Closed;

    public final ConnectionState getState() {
        return state;
    }

    public final void addListener(ConnectionStateListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public final void removeListener(ConnectionStateListener listener) {
        listeners.remove(listener);
    }

    /** A connection opened or closed. */
    public final void onStateChanged(BaseConnection connection, ConnectionState connectionState) {
        ConnectionState previous;
        ConnectionState current;
        synchronized (openConnections) {
            if (connectionState == ConnectionState.Connected) {
                openConnections.add(connection);
            } else if (connectionState == ConnectionState.Closed) {
                openConnections.remove(connection);
            }
            previous = state;
            current = openConnections.isEmpty() ? ConnectionState.Closed : ConnectionState.Connected;
            state = current;
        }
        if (previous != current) {
            for (ConnectionStateListener listener : listeners) {
                listener.onStateChanged(previous, current);
            }
        }
    }
}
