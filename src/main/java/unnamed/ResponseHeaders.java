package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The headers frame that answers a stream on a multiplexed connection: the stream id, the
 * response headers (lowercase names, in arrival order) and whether the frame ends the stream.
 */
public class ResponseHeaders implements ReadableHeaders {

    private final int streamId;
    private final Map<String, String> headers = new LinkedHashMap<String, String>();
    private boolean last;

    public ResponseHeaders(int streamId) {
        this.streamId = streamId;
    }

    public final int getStreamId() {
        return streamId;
    }

    @Override
    public final String getHeader(String name) {
        return name == null ? null : headers.get(name.toLowerCase(java.util.Locale.US));
    }

    /** Sets a header, replacing an earlier value; a null value removes it. */
    public final void setHeader(String name, Object value) {
        String key = name.toLowerCase(java.util.Locale.US);
        if (value == null) {
            headers.remove(key);
        } else {
            headers.put(key, String.valueOf(value));
        }
    }

    public final Map<String, String> getHeaders() {
        return headers;
    }

    public final boolean isLast() {
        return last;
    }

    public final void setLast(boolean last) {
        this.last = last;
    }
}
