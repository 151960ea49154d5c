/*
 * An unchecked exception, so methods that throw it need not declare it.
 */
package unnamed;

/**
 * Fetching data from the server failed.
 */
public class FetchException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public FetchException(String message) {
        super(message);
    }

    /**
     * The cause is kept and can be read back through getCause.
     */
    public FetchException(String message, Throwable cause) {
        super(message, cause);
    }
}
