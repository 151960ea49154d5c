package unnamed;

/**
 * Failure reported by the connection layer for one request; HttpTransport turns it into the
 * matching TransportException. Unchecked, so connection callbacks can pass it on.
 */
public class NetworkFailure extends RuntimeException {

    public NetworkFailure(String message) {
        super(message);
    }

    public NetworkFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public NetworkFailure(Throwable cause) {
        super(cause);
    }
}
