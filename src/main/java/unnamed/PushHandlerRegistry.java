package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * The ServerPushListener for each server, looked up by its AdTypeKeys key when a push arrives.
 */
public final class PushHandlerRegistry {
    private static final PushHandlerRegistry INSTANCE = new PushHandlerRegistry();

    private final Map<AdTypeKeys, ServerPushListener> listeners = new EnumMap<AdTypeKeys, ServerPushListener>(AdTypeKeys.class);

    private PushHandlerRegistry() {
    }

    public static PushHandlerRegistry getInstance() {
        return INSTANCE;
    }

    /** Replaces any listener registered before for the same server. */
    public synchronized void register(AdTypeKeys server, ServerPushListener listener) {
        this.listeners.put(server, listener);
    }

    public synchronized ServerPushListener get(AdTypeKeys server) {
        return this.listeners.get(server);
    }

    /** Hands the push to the server's listener; returns false when none is registered. */
    public boolean dispatch(AdTypeKeys server, LongPollingConnection conn, PushRequest request) {
        ServerPushListener listener = get(server);
        if (listener == null) {
            return false;
        }
        listener.onReceive(conn, request);
        return true;
    }
}
