package unnamed;

/**
 * A cache fragment is in use by another reader or writer.
 */
public class CacheBusyException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public CacheBusyException(String message) {
        super(message);
    }
}
