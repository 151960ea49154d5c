package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Requests sent to the server and waiting for their operation to come back, keyed by request
 * sequence number (negated for requests registered when they run).
 */
public final class RequestRegistry {

    private static final RequestRegistry INSTANCE = new RequestRegistry();

    final Map<Integer, RequestOperation> requests = new ConcurrentHashMap<Integer, RequestOperation>();

    private RequestRegistry() {
    }

    public static RequestRegistry getInstance() {
        return INSTANCE;
    }

    public final void register(int reqSeq, RequestOperation operation) {
        this.requests.put(Integer.valueOf(reqSeq), operation);
    }

    /** The request waiting under the key, or null. */
    public final RequestOperation get(int key) {
        return this.requests.get(Integer.valueOf(key));
    }

    public final RequestOperation remove(int key) {
        return this.requests.remove(Integer.valueOf(key));
    }
}
