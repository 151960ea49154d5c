package unnamed;

/**
 * A cache fragment could not be opened.
 */
public class CacheOpenException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public CacheOpenException(String message) {
        super(message);
    }

    public CacheOpenException(String message, Throwable cause) {
        super(message, cause);
    }
}
