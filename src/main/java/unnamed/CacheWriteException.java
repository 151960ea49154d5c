package unnamed;

/**
 * Writing a span into the media cache failed.
 */
public class CacheWriteException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public CacheWriteException(String message) {
        super(message);
    }

    public CacheWriteException(String message, Throwable cause) {
        super(message, cause);
    }
}
