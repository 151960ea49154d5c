package unnamed;

/**
 * A request or stream failed because of the network or an unusable response from it; callers
 * usually offer a retry. Unchecked, like the other API exceptions.
 */
public class NetworkException extends RuntimeException {

    public NetworkException() {
        super();
    }

    public NetworkException(String message) {
        super(message);
    }

    public NetworkException(Throwable cause) {
        super(cause);
    }

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
