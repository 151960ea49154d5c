package unnamed;

/**
 * A call to a service API failed.
 */
public class ApiCallException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ApiCallException(String message) {
        super(message);
    }

    public ApiCallException(String message, Throwable cause) {
        super(message, cause);
    }
}
