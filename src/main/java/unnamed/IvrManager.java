package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The current IVR (verification call) session and the screens waiting on it. The calling side
 * reports the session's progress through {@link #updateState}; listeners hear it on the reporting
 * thread.
 */
public final class IvrManager {
    private static final IvrManager INSTANCE = new IvrManager();

    private final CopyOnWriteArrayList<IvrStateListener> listeners = new CopyOnWriteArrayList<IvrStateListener>();
    private volatile IvrSession session;

    private IvrManager() {
    }

    public static IvrManager getInstance() {
        return INSTANCE;
    }

    /** Whether a verification call is connected right now. */
    public boolean isAvailable(Context context) {
        IvrSession current = session;
        return current != null && current.isConnected();
    }

    public IvrSession getSession() {
        return session;
    }

    public void addListener(IvrStateListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void removeListener(IvrStateListener listener) {
        listeners.remove(listener);
    }

    /** Starts tracking a new call to phoneNumber, replacing any previous session. */
    public IvrSession startSession(String phoneNumber) {
        IvrSession s = new IvrSession(phoneNumber);
        s.setState(IvrSession.State.CALLING);
        session = s;
        return s;
    }

    /**
     * Records the session's new state: listeners get onConnected when it becomes connected and
     * onStateChanged for every other change. An ended session is dropped.
     */
    public void updateState(IvrSession s, IvrSession.State state) {
        if (s == null || state == null || s.getState() == state) {
            return;
        }
        s.setState(state);
        for (IvrStateListener l : listeners) {
            if (state == IvrSession.State.CONNECTED) {
                l.onConnected(s);
            } else {
                l.onStateChanged(s);
            }
        }
        if (state == IvrSession.State.ENDED && session == s) {
            session = null;
        }
    }

    /** Forgets the session and all listeners (registration finished or left). */
    public void reset() {
        session = null;
        listeners.clear();
    }
}
