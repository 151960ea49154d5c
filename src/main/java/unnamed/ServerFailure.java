package unnamed;

/**
 * Failure reported by the connection layer for one request; HttpTransport turns it into the
 * matching TransportException. Unchecked, so connection callbacks can pass it on.
 */
public class ServerFailure extends RuntimeException {

    public ServerFailure(String message) {
        super(message);
    }

    public ServerFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public ServerFailure(Throwable cause) {
        super(cause);
    }
}
