package unnamed;

/**
 * Failure reported by the connection layer for one request; HttpTransport turns it into the
 * matching TransportException. Unchecked, so connection callbacks can pass it on.
 */
public class SessionFailure extends RuntimeException {

    public SessionFailure(String message) {
        super(message);
    }

    public SessionFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public SessionFailure(Throwable cause) {
        super(cause);
    }
}
