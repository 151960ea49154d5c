package unnamed;

/**
 * Failure reported by the connection layer for one request; HttpTransport turns it into the
 * matching TransportException. Unchecked, so connection callbacks can pass it on.
 */
public class UnsupportedFailure extends RuntimeException {

    public UnsupportedFailure(String message) {
        super(message);
    }

    public UnsupportedFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public UnsupportedFailure(Throwable cause) {
        super(cause);
    }
}
