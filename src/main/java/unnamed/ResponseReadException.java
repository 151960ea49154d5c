package unnamed;

/**
 * An HTTP response could not be read or turned into its result. Unchecked, so response handlers
 * can throw it through interfaces that declare nothing.
 */
public class ResponseReadException extends RuntimeException {

    public ResponseReadException(Throwable cause) {
        super(cause);
    }

    public ResponseReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
