package unnamed;

/**
 * The headers frame that answers a stream on a multiplexed connection (a reply): the stream id,
 * the response headers and whether the frame ends the stream.
 */
public class ResponseHeaders extends Headers {

    public ResponseHeaders(int streamId) {
        super(streamId);
    }
}
