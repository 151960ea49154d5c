/*
 * Reassembles frame data into whole streams, with one buffer per connection and stream id, and
 * passes each finished stream to every registered listener through one shared instance. Buffers
 * live in pending under that map's own lock. Listeners are held in a copy-on-write list, so adding
 * or removing one during delivery is allowed, and addIfAbsent keeps a listener from being
 * registered twice.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Collects the streams the server opens on a long-polling connection (even stream ids): data is
 * kept per connection and stream until the stream's last frame, then handed to the listeners.
 * A reset drops what was collected.
 */
public final class EventStreamDispatcher {

    /** Receives one complete server-sent event stream. */
    public interface Listener {
        void onEvent(LongPollingConnection connection, int streamId, ByteSource data);
    }

    private static final EventStreamDispatcher INSTANCE = new EventStreamDispatcher();

    /**
     * Keyed by key(connection, streamId). An entry exists from a stream's first frame until its
     * last frame or a reset.
     */
    private final Map<String, ByteArrayOutputStream> pending = new HashMap<String, ByteArrayOutputStream>();
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<Listener>();

    public static EventStreamDispatcher getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void onEventData(LongPollingConnection connection, DataFrame frame) {
        String key = key(connection, frame.getStreamId());
        ByteArrayOutputStream out;
        byte[] complete = null;
        synchronized (pending) {
            out = pending.get(key);
            if (out == null) {
                out = new ByteArrayOutputStream();
                pending.put(key, out);
            }
            byte[] bytes = frame.getData().toByteArray();
            out.write(bytes, 0, bytes.length);
            // The buffer leaves the map before delivery, so a later frame with the same key starts
            // a new stream.
            if (frame.isLast()) {
                pending.remove(key);
                complete = out.toByteArray();
            }
        }
        // Listeners run after the lock is released, so a slow listener does not hold up frames of
        // other streams. Every listener gets its own ByteSource over the same completed bytes.
        if (complete != null) {
            for (Listener listener : listeners) {
                listener.onEvent(connection, frame.getStreamId(), ByteSources.wrap(complete));
            }
        }
    }

    public void onStreamReset(LongPollingConnection connection, ResetStreamFrame frame) {
        synchronized (pending) {
            pending.remove(key(connection, frame.getStreamId()));
        }
    }

    /**
     * Joins the connection's identity hash and the stream id, for example "12345:4", so two
     * connections using the same stream id keep separate buffers.
     */
    private static String key(LongPollingConnection connection, int streamId) {
        return System.identityHashCode(connection) + ":" + streamId;
    }
}
