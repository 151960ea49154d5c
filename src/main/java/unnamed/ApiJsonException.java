package unnamed;

/**
 * An API answer was not the JSON expected.
 */
public class ApiJsonException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ApiJsonException(Throwable cause) {
        super(cause);
    }
}
