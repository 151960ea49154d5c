package unnamed;

import java.io.IOException;

/**
 * A request stream of the multiplexed connection failed because the server reset the stream.
 */
public class StreamResetTask extends IOException {

    public final int streamId;

    public StreamResetTask(int streamId) {
        super("stream " + streamId + ": the server reset the stream");
        this.streamId = streamId;
    }
}
