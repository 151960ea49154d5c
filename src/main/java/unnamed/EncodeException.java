package unnamed;

/**
 * A message could not be encoded for the wire.
 */
public class EncodeException extends Exception {
    private static final long serialVersionUID = 1L;

    public EncodeException(String message) {
        super(message);
    }

    public EncodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
