package unnamed;

/**
 * A stream reset frame: ends one stream of the multiplexed connection with a status, sent when
 * the app cancels a request and received when the server drops a stream.
 */
public final class ResetStreamFrame {

    private final int streamId;
    private final ErrorCodes status;

    public ResetStreamFrame(int streamId, ErrorCodes status) {
        this.streamId = streamId;
        this.status = status;
    }

    public final int getStreamId() {
        return this.streamId;
    }

    public final ErrorCodes getStatus() {
        return this.status;
    }

    @Override
    public final String toString() {
        return "ResetStreamFrame{streamId=" + this.streamId + ", status=" + this.status + "}";
    }
}
