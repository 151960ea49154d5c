package unnamed;

/**
 * Failure reported by the connection layer for one request; HttpTransport turns it into the
 * matching TransportException. Unchecked, so connection callbacks can pass it on.
 */
public class RequestFailure extends RuntimeException {

    public RequestFailure(String message) {
        super(message);
    }

    public RequestFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public RequestFailure(Throwable cause) {
        super(cause);
    }
}
