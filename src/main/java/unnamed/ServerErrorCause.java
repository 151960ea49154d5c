package unnamed;

/**
 * Failure reported by the connection layer when the server answered with an error status; the
 * transport turns it into a ServerErrorException.
 */
public class ServerErrorCause extends Exception {

    public ServerErrorCause(String message) {
        super(message);
    }

    public ServerErrorCause(String message, Throwable cause) {
        super(message, cause);
    }
}
