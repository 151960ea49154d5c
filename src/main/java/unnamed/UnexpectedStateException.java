package unnamed;

/**
 * A connection was used in a state that does not allow the call (for example a request on a
 * closed connection).
 */
public class UnexpectedStateException extends IllegalStateException {

    public UnexpectedStateException(String message) {
        super(message);
    }
}
