package unnamed;

/**
 * An HTTP response could not be read or turned into its result. Unchecked, so response handlers
 * can throw it through interfaces that declare nothing.
 */
public class ResponseHandlingException extends RuntimeException {

    public ResponseHandlingException(Throwable cause) {
        super(cause);
    }

    public ResponseHandlingException(String message, Throwable cause) {
        super(message, cause);
    }
}
