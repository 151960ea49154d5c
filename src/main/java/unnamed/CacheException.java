package unnamed;

/**
 * A cached file cannot be used: it is missing, empty or expired.
 */
public class CacheException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public CacheException(String message) {
        super(message);
    }
}
