package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Process-wide list of registry listeners; owners register one to show they are still interested. */
public final class ListenerRegistry {

    private static final ListenerRegistry INSTANCE = new ListenerRegistry();

    private final List<RegistryListener> listeners = new CopyOnWriteArrayList<RegistryListener>();

    private ListenerRegistry() {
    }

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }

    /** Adds the listener once; registering it again does nothing. */
    public void register(RegistryListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(RegistryListener listener) {
        listeners.remove(listener);
    }

    public boolean isRegistered(RegistryListener listener) {
        return listeners.contains(listener);
    }
}
