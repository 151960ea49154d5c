package unnamed;

/**
 * Handling a service error failed in turn; carries the failure it came from (may be null).
 */
public class ErrorHandlingException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ErrorHandlingException(Throwable cause) {
        super(cause);
    }
}
