package unnamed;

/**
 * A flow-control frame of the multiplexed connection: grants the peer deltaWindowSize more bytes on
 * the stream (stream 0 for the whole connection).
 */
public interface WindowUpdateFrame {

    int getStreamId();

    void setStreamId(int streamId);

    int getDeltaWindowSize();

    void setDeltaWindowSize(int deltaWindowSize);
}
