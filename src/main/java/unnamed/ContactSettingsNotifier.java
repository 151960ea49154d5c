package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells interested screens and jobs that the user changed whether the address book may be sent
 * to the server to add friends automatically.
 */
public final class ContactSettingsNotifier {
    /** Hears the new value of the setting. */
    public interface Listener {
        void onAllowSendContactChanged(boolean allowed);
    }

    private static final ContactSettingsNotifier INSTANCE = new ContactSettingsNotifier();

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<Listener>();

    private ContactSettingsNotifier() {
    }

    public static ContactSettingsNotifier getInstance() {
        return INSTANCE;
    }

    public final void addListener(Listener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public final void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public final void onAllowSendContactChanged(boolean allowed) {
        for (Listener listener : listeners) {
            listener.onAllowSendContactChanged(allowed);
        }
    }
}
