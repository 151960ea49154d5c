package unnamed;

/**
 * The server could not be reached or its response could not be read. Unchecked, so response
 * handlers can throw it through interfaces that declare nothing.
 */
public class ServerException extends RuntimeException {

    public ServerException() {
        super();
    }

    public ServerException(String message) {
        super(message);
    }

    public ServerException(Throwable cause) {
        super(cause);
    }
}
