package unnamed;

/**
 * A cache fragment was written or read out of order.
 */
public class CacheStateException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public CacheStateException(String message) {
        super(message);
    }
}
