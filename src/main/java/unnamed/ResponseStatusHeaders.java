package unnamed;

/**
 * The reply this side writes for a stream the server pushed to it; the caller sets its status
 * header and marks it last.
 */
public final class ResponseStatusHeaders extends ResponseHeaders {

    public ResponseStatusHeaders(int streamId) {
        super(streamId);
    }
}
