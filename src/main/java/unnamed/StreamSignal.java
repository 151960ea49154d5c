package unnamed;

/**
 * Asks the connection handler to cancel one stream: the peer gets a reset for it and the stream
 * fails locally.
 */
public final class StreamSignal {

    private final int streamId;

    public StreamSignal(int streamId) {
        this.streamId = streamId;
    }

    public int getStreamId() {
        return streamId;
    }
}
