package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the listeners of the connection settings. SettingsListener is only a marker: whoever
 * changes a setting looks up the listeners of the kind it tells through getListeners(type).
 */
public final class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();

    private final CopyOnWriteArrayList<SettingsListener> listeners = new CopyOnWriteArrayList<SettingsListener>();

    private SettingsManager() {
    }

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public final void addListener(SettingsListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public final void removeListener(SettingsListener listener) {
        listeners.remove(listener);
    }

    /** The registered listeners that are of the given kind. */
    public final <T extends SettingsListener> List<T> getListeners(Class<T> type) {
        List<T> result = new java.util.ArrayList<T>();
        for (SettingsListener listener : listeners) {
            if (type.isInstance(listener)) {
                result.add(type.cast(listener));
            }
        }
        return result;
    }
}
