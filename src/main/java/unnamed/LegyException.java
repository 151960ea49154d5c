package unnamed;

/**
 * The messaging connection could not be set up or used.
 */
public class LegyException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public LegyException(String message) {
        super(message);
    }

    public LegyException(String message, Throwable cause) {
        super(message, cause);
    }
}
