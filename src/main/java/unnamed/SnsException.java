package unnamed;

/**
 * A social network sync could not start or failed, e.g. because another sync already runs.
 */
public class SnsException extends Exception {

    public SnsException() {
        super();
    }

    public SnsException(String message) {
        super(message);
    }

    public SnsException(Throwable cause) {
        super(cause);
    }
}
