package unnamed;

import java.io.IOException;

/**
 * A request stream of the multiplexed connection failed because the stream saw no data for too long.
 */
public class StreamIdleTask extends IOException {

    public final int streamId;

    public StreamIdleTask(int streamId) {
        super("stream " + streamId + ": the stream saw no data for too long");
        this.streamId = streamId;
    }
}
