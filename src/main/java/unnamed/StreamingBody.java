package unnamed;

import java.util.Map;

/**
 * A request body too large for one data frame: written after the headers frame succeeded, as data
 * frames of at most 8192 bytes (see MessageEncoder). The body is encrypted as a whole first when
 * the request asks for it.
 */
public final class StreamingBody {

    private final int streamId;
    private final ByteBody body;
    private final boolean encrypted;
    /** Whether a cached scheme (x-ls) went with the request, i.e. it was sent with reduced headers. */
    private final boolean streaming;
    private final AdTypeKeys category;
    private final Map<String, String> headers;
    private final byte[] sessionToken;

    public StreamingBody(int streamId, ByteBody body, boolean encrypted, boolean streaming, AdTypeKeys category,
            Map<String, String> headers, byte[] sessionToken) {
        this.streamId = streamId;
        this.body = body;
        this.encrypted = encrypted;
        this.streaming = streaming;
        this.category = category;
        this.headers = headers;
        this.sessionToken = sessionToken;
    }

    public int getStreamId() {
        return streamId;
    }

    public boolean isStreaming() {
        return streaming;
    }

    /** The bytes to send: the body, encrypted when asked; empty when encryption gives nothing. */
    public byte[] getContent() {
        byte[] content = body.getBytes();
        if (encrypted) {
            content = PayloadCipher.encrypt(category, headers, sessionToken, content, content.length);
        }
        return content != null ? content : new byte[0];
    }
}
