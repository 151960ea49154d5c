package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A headers frame of the multiplexed connection: the stream id, its name/value headers (lowercase
 * names, in the order set) and whether the frame ends the stream.
 */
public class Headers implements ReadableHeaders {

    private final int streamId;
    private final Map<String, String> headers = new LinkedHashMap<String, String>();
    private boolean last;

    public Headers(int streamId) {
        this.streamId = streamId;
    }

    public final int getStreamId() {
        return streamId;
    }

    @Override
    public final String getHeader(String name) {
        return name == null ? null : headers.get(name.toLowerCase(Locale.US));
    }

    /** Sets a header, replacing an earlier value; a null value removes it. */
    public final void setHeader(String name, Object value) {
        String key = name.toLowerCase(Locale.US);
        if (value == null) {
            headers.remove(key);
        } else {
            headers.put(key, String.valueOf(value));
        }
    }

    /** The headers as name/value entries, in order. */
    public final Set<Map.Entry<String, String>> getHeaders() {
        return headers.entrySet();
    }

    public final boolean isLast() {
        return last;
    }

    public final void setLast(boolean last) {
        this.last = last;
    }
}
