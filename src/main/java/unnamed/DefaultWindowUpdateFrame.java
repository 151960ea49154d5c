package unnamed;

/**
 * A window update for stream 0 (the connection) until a stream id is set.
 */
public final class DefaultWindowUpdateFrame implements WindowUpdateFrame {

    private int streamId;
    private int deltaWindowSize;

    @Override
    public int getStreamId() {
        return streamId;
    }

    @Override
    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }

    @Override
    public int getDeltaWindowSize() {
        return deltaWindowSize;
    }

    /** The delta may not be negative. */
    @Override
    public void setDeltaWindowSize(int deltaWindowSize) {
        if (deltaWindowSize < 0) {
            throw new IllegalArgumentException("deltaWindowSize must not be negative: " + deltaWindowSize);
        }
        this.deltaWindowSize = deltaWindowSize;
    }

    @Override
    public String toString() {
        return "WindowUpdateFrame{streamId=" + streamId + ", delta=" + deltaWindowSize + "}";
    }
}
