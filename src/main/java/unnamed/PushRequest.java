package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * One server push: its parameters (the "url" entry names the push type), its body and the
 * polling parameters the connection had when it arrived.
 */
public final class PushRequest {
    private final Map<String, Object> params;
    private final ByteSource payload;
    private final PollingParams pollingParams;

    public PushRequest(Map<String, Object> params, ByteSource payload, PollingParams pollingParams) {
        this.params = params != null ? new HashMap<String, Object>(params) : new HashMap<String, Object>();
        this.payload = payload;
        this.pollingParams = pollingParams;
    }

    public Map<String, Object> getParams() {
        return Collections.unmodifiableMap(this.params);
    }

    /** May be null when the push carried no body. */
    public ByteSource getPayload() {
        return this.payload;
    }

    public PollingParams getPollingParams() {
        return this.pollingParams;
    }
}
