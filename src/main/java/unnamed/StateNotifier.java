package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps who watches the messaging connection's state; the connection asks hasListeners to know
 * whether anyone is interested.
 */
public final class StateNotifier {

    private static final StateNotifier INSTANCE = new StateNotifier();

    private final List<StateListener> listeners = new CopyOnWriteArrayList<StateListener>();

    private StateNotifier() {
    }

    public static StateNotifier getInstance() {
        return INSTANCE;
    }

    public void addListener(StateListener listener) {
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(StateListener listener) {
        this.listeners.remove(listener);
    }

    public boolean hasListeners() {
        return !this.listeners.isEmpty();
    }
}
