package unnamed;

import java.io.IOException;

/**
 * A request stream of the multiplexed connection failed because the connection closed while the stream was open.
 */
public class StreamCloseTask extends IOException {

    public final int streamId;

    public StreamCloseTask(int streamId) {
        super("stream " + streamId + ": the connection closed while the stream was open");
        this.streamId = streamId;
    }
}
