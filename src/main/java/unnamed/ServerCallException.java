package unnamed;

/**
 * A server call failed before an answer arrived (no connection, a broken response), as opposed to
 * a ServiceException the server answered with.
 */
public class ServerCallException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ServerCallException(String message) {
        super(message);
    }

    public ServerCallException(String message, Throwable cause) {
        super(message, cause);
    }

    public ServerCallException(Throwable cause) {
        super(cause);
    }
}
